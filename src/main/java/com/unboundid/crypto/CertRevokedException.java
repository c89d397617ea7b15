package com.unboundid.crypto;

public final class CertRevokedException extends CertPathException {
    public CertRevokedException(String message) {
        super(message);
    }
}
