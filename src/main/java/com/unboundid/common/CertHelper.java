package com.unboundid.common;

/**
 * Shared helper for building messages.
 */
public final class CertHelper {
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
