package app.launcher;

import android.content.Intent;

/** Reads which service a push intent asks for (payment or web voice) and the device region it names. */
public class IntentPayload {
    static final String EXTRA_REQUEST_TYPE = "requestType";
    static final String EXTRA_REGION = "region";
    private final Intent intent;
    private String region;
    private String requestType;

    public IntentPayload(Intent intent) {
        this.intent = intent;
    }

    public RequestType parseIntent() {
        requestType = intent == null ? null : intent.getStringExtra(EXTRA_REQUEST_TYPE);
        region = intent == null ? null : intent.getStringExtra(EXTRA_REGION);
        for (RequestType type : RequestType.values()) {
            if (type != RequestType.NONE && type.name().equalsIgnoreCase(requestType)) return type;
        }
        return RequestType.NONE;
    }

    public String getRegion() {
        return region;
    }

    public String getRequestType() {
        return requestType;
    }
}
