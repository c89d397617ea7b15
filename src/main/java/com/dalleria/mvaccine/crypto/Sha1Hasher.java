package com.dalleria.mvaccine.crypto;

import java.security.MessageDigest;

final class Sha1Hasher {
    byte[] digest(byte[] data) throws CryptoException {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new CryptoException(String.valueOf(e.getMessage()));
        }
    }
}
