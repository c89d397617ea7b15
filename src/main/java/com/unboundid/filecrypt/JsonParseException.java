/*
 * Checked exception that carries either a validation message from CertFilterManager or a wrapped
 * JSON syntax error.
 */
package com.unboundid.filecrypt;

import org.json.JSONException;

public final class JsonParseException
  extends Exception {

    public JsonParseException(String reason) {
        super(reason);
    }

    public JsonParseException(JSONException ex) {
        super("parse json fail", ex);
    }
}
