/*
 * Checked exception for CA operations: errorCode stays -1 from the no-argument constructor and
 * becomes -2 whenever a cause is wrapped.
 */
package com.unboundid.cmp;

public final class CaException extends Exception {
    public int errorCode = -1;

    public CaException() {
        super("지원하지 않는 CA");
    }

    public CaException(String message, Throwable cause) {
        super(message, cause);
        errorCode = -2;
    }

    public CaException(Throwable cause) {
        super(cause);
        errorCode = -2;
    }
}
