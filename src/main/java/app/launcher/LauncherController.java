package app.launcher;

import com.pririra.util.PririraDebugListener;

/**
 * Process-wide state of the launcher: the service token and server given by LauncherLinker, the pending
 * registration id, the Firebase token handed over by TokenSuccessListener and the request counter of a run.
 */
public class LauncherController {
    private static PririraDebugListener debugListener;
    private static volatile String callbackTag;
    private static volatile String pendingUrl;
    private static volatile String sessionId;
    private static volatile String serverUrl;
    private static int counter;

    public static PririraDebugListener getDebugListener() {
        return debugListener;
    }

    public static void setDebugListener(PririraDebugListener listener) {
        debugListener = listener;
    }

    public static void setCallbackTag(String tag) {
        callbackTag = tag;
    }

    public static String getCallbackTag() {
        return callbackTag;
    }

    /** Starts (false) or ends (true) a run: the counter restarts, and an ended run drops its pending id. */
    public static synchronized void initSession(boolean finished) {
        counter = 0;
        if (finished) {
            pendingUrl = null;
        }
    }

    public static String getPendingUrl() {
        return pendingUrl;
    }

    public static void setPendingUrl(String url) {
        pendingUrl = url;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static synchronized int nextCounter() {
        return ++counter;
    }
}
