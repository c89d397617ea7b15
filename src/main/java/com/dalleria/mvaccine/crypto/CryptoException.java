package com.dalleria.mvaccine.crypto;

public final class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
