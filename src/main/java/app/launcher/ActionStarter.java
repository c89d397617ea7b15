package app.launcher;

import android.content.Context;
import android.content.Intent;

/**
 * What a payment request (SessionRunnable) starts from: context, push intent, request options and the service
 * token. decode is a stand-in for hidden-string data that did not come with the code: it decodes nothing and
 * answers "0".
 */
public class ActionStarter {
    private final Context context;
    private final Intent intent;
    private final NetworkProfile requestOptions;
    private final String token;

    public ActionStarter(Context context, Intent intent, NetworkProfile requestOptions, String token) {
        this.context = context;
        this.intent = intent;
        this.requestOptions = requestOptions;
        this.token = token;
    }

    public static String decode(Object... key) {
        return "0";
    }

    public static Context getContext(ActionStarter starter) { return starter.context; }
    public static Intent getIntent(ActionStarter starter) { return starter.intent; }
    public static NetworkProfile getRequestOptions(ActionStarter starter) { return starter.requestOptions; }
    public static String getToken(ActionStarter starter) { return starter.token; }
}
