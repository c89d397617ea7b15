package app.launcher;

/** Result of parsing a payment intent (IntentParams). */
public enum Constants3 {
    NONE, MISSING_ACTION, INVALID_ACTION, READY
}
