package com.bradezo.delfino.android.certpin;

/**
 * Failure inside the CertPin flow.
 */
public class CertPinException extends Exception {
    public CertPinException() {
    }

    public CertPinException(String message) {
        super(message);
    }

    public CertPinException(String message, Throwable cause) {
        super(message, cause);
    }

    public CertPinException(Throwable cause) {
        super(cause);
    }
}
