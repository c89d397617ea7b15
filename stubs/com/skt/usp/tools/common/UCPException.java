// Stand-in for the SKT USIM library's exception.
package com.skt.usp.tools.common;

public class UCPException extends Exception {
    public UCPException(String message) {
        super(message);
    }
}
