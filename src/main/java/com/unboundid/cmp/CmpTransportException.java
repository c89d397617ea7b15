/*
 * Checked exception for failures while moving CMP messages; SocketCmpTransport wraps its
 * IOExceptions in it.
 */
package com.unboundid.cmp;

public final class CmpTransportException extends Exception
{

    public CmpTransportException() {
        super();
    }

    public CmpTransportException(String message) {
        super(message);
    }

    public CmpTransportException(String message, Throwable cause) {
        super("http response not ok", cause);
    }

    public CmpTransportException(Throwable cause) {
        super(cause);
    }
    
}
