package com.dalleria.mvaccine.crypto;

import java.io.ByteArrayOutputStream;

/**
 * DER 형식의 TLV 만들기/읽기.
 * The static get is a stand-in for a hidden-string decoder whose data did not come with the code: it decodes nothing
 * and answers "0", a placeholder that the callers' number parsing accepts.
 */
public final class TlvReader {
    static final int SEQUENCE = 0x30;
    static final int OCTET_STRING = 0x04;
    static final int INTEGER = 0x02;

    public static String get(Object... key) {
        return "0";
    }

    byte[] wrapTlv(byte[] content) {
        return encode(SEQUENCE, content);
    }

    byte[] encodeBytes(byte[] value) {
        return encode(OCTET_STRING, value);
    }

    byte[] encodeInt(int value) {
        int len = 1;
        while (len < 4 && (value >> (8 * len - 1)) != 0 && (value >> (8 * len - 1)) != -1) len++;
        byte[] content = new byte[len];
        for (int i = 0; i < len; i++) content[i] = (byte) (value >> (8 * (len - 1 - i)));
        return encode(INTEGER, content);
    }

    /** SEQUENCE 헤더: size = 헤더 길이 */
    TlvElement readHeader(byte[] data, int offset) throws CryptoException {
        TlvElement e = read(data, offset, SEQUENCE);
        e.size -= e.value.length;
        e.value = null;
        return e;
    }

    /** 임의의 항목: value = 내용, size = 전체 길이 */
    TlvElement readField(byte[] data, int offset) throws CryptoException {
        return read(data, offset, -1);
    }

    TlvElement readValue(byte[] data, int offset) throws CryptoException {
        return read(data, offset, OCTET_STRING);
    }

    TlvElement readCounter(byte[] data, int offset) throws CryptoException {
        TlvElement e = read(data, offset, INTEGER);
        int v = e.value.length > 0 ? e.value[0] : 0;
        for (int i = 1; i < e.value.length; i++) v = (v << 8) | (e.value[i] & 255);
        e.intValue = v;
        return e;
    }

    /** a[aOff..]와 b[bOff..]의 len 바이트가 같으면 0 */
    int compareBytes(byte[] a, int aOff, byte[] b, int bOff, int len) {
        if (aOff + len > a.length || bOff + len > b.length) return 1;
        for (int i = 0; i < len; i++) {
            int d = (a[aOff + i] & 255) - (b[bOff + i] & 255);
            if (d != 0) return d;
        }
        return 0;
    }

    private static byte[] encode(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(content.length + 4);
        out.write(tag);
        int len = content.length;
        if (len < 128) {
            out.write(len);
        } else if (len < 256) {
            out.write(0x81);
            out.write(len);
        } else {
            out.write(0x82);
            out.write(len >> 8);
            out.write(len);
        }
        out.write(content, 0, len);
        return out.toByteArray();
    }

    private static TlvElement read(byte[] data, int offset, int tag) throws CryptoException {
        if (offset + 2 > data.length || (tag >= 0 && (data[offset] & 255) != tag)) {
            throw new CryptoException("TLV tag at " + offset);
        }
        int pos = offset + 1;
        int len = data[pos++] & 255;
        if (len > 127) {
            int n = len & 127;
            if (n > 2 || pos + n > data.length) throw new CryptoException("TLV length at " + offset);
            len = 0;
            for (int i = 0; i < n; i++) len = (len << 8) | (data[pos++] & 255);
        }
        if (pos + len > data.length) throw new CryptoException("TLV length at " + offset);
        TlvElement e = new TlvElement();
        e.value = new byte[len];
        System.arraycopy(data, pos, e.value, 0, len);
        e.size = pos + len - offset;
        return e;
    }
}
