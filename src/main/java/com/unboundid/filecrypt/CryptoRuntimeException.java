/*
 * Unchecked wrapper that lets CryptoUtil rethrow checked encoding, algorithm and padding
 * exceptions without declaring them. Every constructor keeps the original exception as the cause.
 */
package com.unboundid.filecrypt;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.NoSuchPaddingException;

public final class CryptoRuntimeException extends RuntimeException {

    public CryptoRuntimeException(UnsupportedEncodingException e) {
        super(e);
    }

    public CryptoRuntimeException(NoSuchAlgorithmException e) {
        super(e);
    }

    public CryptoRuntimeException(BadPaddingException e) {
        super(e);
    }

    public CryptoRuntimeException(NoSuchPaddingException e) {
        super(e);
    }
}
