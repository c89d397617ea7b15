package com.bradezo.delfino.android.certpin;

import org.json.JSONObject;

/**
 * The CertPin server answered with a non-zero code.
 */
public class CertPinResponseException extends Exception {
    private final JSONObject response;

    public CertPinResponseException(JSONObject response) {
        super(response.toString());
        this.response = response;
    }

    public JSONObject getResponse() {
        return response;
    }

    public int getCode() {
        return response.optInt("code");
    }
}
