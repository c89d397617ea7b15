// Stand-in for the LG U+ USIM library's version check, which asks the LG U+ agent; the agent is not here. The
// listener waits for a test's call (listener.onVersionCheck(...)).
package com.lguplus.usimlib;

import android.content.Context;

import org.json.JSONObject;

public class TsmUtil {
    public static VersionCheckListener listener;

    public static void setVersionCheckServerType(int type) {
    }

    public static void requestVersionCheck(Context context, VersionCheckListener versionCheckListener) {
        listener = versionCheckListener;
    }

    public interface VersionCheckListener {
        void onVersionCheck(JSONObject result);
    }
}
