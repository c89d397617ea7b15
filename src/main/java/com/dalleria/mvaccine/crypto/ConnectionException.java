package com.dalleria.mvaccine.crypto;

public final class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}
