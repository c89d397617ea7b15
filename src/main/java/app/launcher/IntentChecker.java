package app.launcher;

import android.content.Intent;
import android.os.Bundle;

/** Reads the check request an intent carries (LauncherAction.INTENT_CHECK). */
public class IntentChecker {
    static final String EXTRA_TARGET_URL = "targetUrl";
    private final Intent intent;
    private XcFullRequestData requestData;

    public IntentChecker(Intent intent) {
        this.intent = intent;
    }

    /** NO_INTENT_DATA without a request, INTENT_REJECTED when its target is not a http(s) address. */
    public CardType check() {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(EXTRA_TARGET_URL)) return CardType.NO_INTENT_DATA;
        String url = extras.getString(EXTRA_TARGET_URL);
        if (url == null || !(url.startsWith("https://") || url.startsWith("http://"))) return CardType.INTENT_REJECTED;
        requestData = new XcFullRequestData(url, extras.getString("source"), extras.getString("phoneNumber"),
                extras.getString("type"), extras.getString("flag"));
        return CardType.SUCCESS;
    }

    public XcFullRequestData getRequestData() {
        return requestData;
    }
}
