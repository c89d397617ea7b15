/*
 * Shared constants for the data fields that commands send and receive. FidoHubManager uses getName
 * as the JSON key. Each constant is a single instance, so the command table's arrays refer to the
 * same objects.
 */
package com.lordara.fidohub.sdk;

interface DataKeys {
    /**
     * Unlike the others, this name has no DATA_KEY_ prefix. FidoHubManager writes the transaction
     * code under it.
     */
    public static final DataKey TR = new DataKey(2, "TR");
    public static final DataKey traceNo = new DataKey(2, "DATA_KEY_TRACE_NO");
    public static final DataKey authResult = new DataKey(2, "DATA_KEY_AUTH_RESULT");
    public static final DataKey fido = new DataKey(2, "DATA_KEY_FIDO");
    public static final DataKey pubKey = new DataKey(2, "DATA_KEY_PUBKEY");
    public static final DataKey encNidcn = new DataKey(2, "DATA_KEY_ENC_NIDCN");
    public static final DataKey siteCode = new DataKey(2, "DATA_KEY_SITE_CODE");
    public static final DataKey svcCode = new DataKey(2, "DATA_KEY_SVC_CODE");
    public static final DataKey nidctChallenge = new DataKey(2, "DATA_KEY_NIDCT_CHALLENGE");
    public static final DataKey aaid = new DataKey(2, "DATA_KEY_AAID");
    public static final DataKey nidct = new DataKey(2, "DATA_KEY_NIDCT");
    /**
     * Only this key has a code other than 2, so most keys can be told apart by name alone.
     */
    public static final DataKey nidcnList = new DataKey(33, "DATA_KEY_NIDCN_LIST");
    public static final DataKey nidcnAaid = new DataKey(2, "DATA_KEY_NIDCN_AAID");
    public static final DataKey tlsCert = new DataKey(2, "DATA_KEY_TLS_CERT");
    public static final DataKey compatible = new DataKey(2, "DATA_KEY_COMPATIBLE");
    public static final DataKey saveNidcnResult = new DataKey(2, "DATA_KEY_SAVE_NIDCN_RESULT");
    public static final DataKey deregResult = new DataKey(2, "DATA_KEY_DEREG_RESULT");
    public static final DataKey deviceId = new DataKey(2, "DATA_KEY_DEVICE_ID");
    public static final DataKey version = new DataKey(2, "DATA_KEY_VERSION");
}
