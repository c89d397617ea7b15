package com.bradezo.delfino.android.certpin;

/**
 * The server answered with an HTTP status other than 200.
 */
public class HttpResponseException extends Exception {
    public HttpResponseException(int statusCode, String message) {
        super(statusCode + " " + message);
    }
}
