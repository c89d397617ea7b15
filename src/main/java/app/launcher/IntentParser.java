package app.launcher;

import android.content.Intent;

/** Reads the session state a payment intent may carry. */
public class IntentParser {
    static final String EXTRA_SESSION_STATE = "sessionState";
    private final Intent intent;
    private String sessionState;

    public IntentParser(Intent intent) {
        this.intent = intent;
    }

    /** SESSION when the intent carries a session state, NO_INTENT_DATA otherwise. */
    public CardType parseIntent() {
        sessionState = intent == null ? null : intent.getStringExtra(EXTRA_SESSION_STATE);
        return BaseStringUtil.isBlank(sessionState) ? CardType.NO_INTENT_DATA : CardType.SESSION;
    }

    public String getSessionState() {
        return sessionState;
    }
}
