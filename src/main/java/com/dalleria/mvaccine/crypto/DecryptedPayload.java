package com.dalleria.mvaccine.crypto;

/**
 * 복호화된 메시지 (SEQUENCE { OCTET STRING 데이터, OCTET STRING 부가정보 })
 */
public final class DecryptedPayload {
    public byte[] encoded;

    public DecryptedPayload() {
    }

    public DecryptedPayload(byte[] encoded) {
        this.encoded = encoded;
    }

    byte[] wrap(byte[] data, byte[] metadata) {
        TlvReader reader = new TlvReader();
        byte[] first = reader.encodeBytes(data);
        byte[] second = reader.encodeBytes(metadata != null ? metadata : new byte[0]);
        byte[] both = new byte[first.length + second.length];
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return encoded = reader.wrapTlv(both);
    }
}
