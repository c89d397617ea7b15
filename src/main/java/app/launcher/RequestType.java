package app.launcher;

/** Kind of request an intent carries (IntentPayload). */
public enum RequestType {
    NONE, PAYMENT, WEB_VOICE
}
