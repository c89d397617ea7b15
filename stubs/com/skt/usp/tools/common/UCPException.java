package com.skt.usp.tools.common;

/**
 * Stand-in for the SKT USIM library's exception.
 */
public class UCPException extends Exception {
    public UCPException(String message) {
        super(message);
    }
}
