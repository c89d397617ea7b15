package com.dalleria.mvaccine.crypto;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class HmacSha1 {
    private final Mac mac;

    HmacSha1(byte[] key) throws CryptoException {
        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
        } catch (Exception e) {
            throw new CryptoException(String.valueOf(e.getMessage()));
        }
    }

    void update(byte[] data) {
        mac.update(data);
    }

    byte[] doFinal() {
        return mac.doFinal();
    }
}
