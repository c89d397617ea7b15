package com.unboundid.g;

public final class p extends b {
    public p(String id) {
        super(id);
    }
}
