package kr.co.solledor.sasapi.common;

import android.util.Log;

/**
 * <p>SAS 로그. 디버그 모드(SASManager.setDebugMode)일 때만 출력한다.</p>
 */
public class Logger {

    private static final String TAG = "SAS";

    private static boolean debug = false;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void log(String message) {
        if (debug) Log.d(TAG, String.valueOf(message));
    }

    public static void err(String message) {
        if (debug) Log.e(TAG, String.valueOf(message));
    }
}
