package com.bradezo.delfino.android.certpin;

/**
 * Failure reading or writing the CertPin storage.
 */
public class StorageException extends Exception {
    public StorageException(Throwable cause) {
        super(cause);
    }
}
