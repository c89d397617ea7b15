package app.launcher;

/** Result of parsing a payment intent (IntentParams). */
public enum IntentParseResult {
    NONE, MISSING_ACTION, INVALID_ACTION, READY
}
