/*
 * Receives the outcome of a request: a response string, an error code, an AAID list or an update
 * state.
 */
package com.lordara.fidohub.sdk;

public interface FidoHubCallback {

    int UPDATE_NONE = 0;
    int UPDATE_MUST = 1;
    int UPDATE_RECOMMEND = 2;

    void onSuccess(String rsp);

    void onError(int code);

    void onNidcnAAIDList(String[] aaidList);

    void onUpdate(int state);
}
