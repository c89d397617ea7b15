package com.unboundid.crypto;

public final class p extends CertPathException {
    public p(String id) {
        super(id);
    }
}
