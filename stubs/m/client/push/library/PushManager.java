// Stand-in for Uracle's push library (m.client.push), outside code that did not come with the app, talking to the
// push server. Here no push server is reached: initialising and registering send nothing, so no PSID is ever
// issued (getPushPsid answers ""), and read/receive confirmations do nothing.
package m.client.push.library;

import android.content.Context;

import org.json.JSONObject;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initPushServer(Context context) {
    }

    public void registerServiceAndUser(Context context, JSONObject params) {
    }

    public String getPushPsid(Context context) {
        return "";
    }

    public void pushMessageReadConfirm(Context context, String messageId) {
    }

    public void pushMessageReceiveConfirm(Context context, String messageId) {
    }
}
