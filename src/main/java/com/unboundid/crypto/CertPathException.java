/*
 * Checked exception for certificate path building and verification failures, with an optional
 * cause.
 */
package com.unboundid.crypto;

public class CertPathException extends Exception {

    public CertPathException(String message) {
        super(message);
    }

    public CertPathException(String message, Throwable cause) {
        super(message, cause);
    }
}
