package com.pririra.util;

import android.util.Log;

/** Log of the launcher SDK, plus the history of the current run that PririraDebugListener receives. */
public class PririraLog {
    private static final String TAG = "Pririra";
    private static final StringBuffer debugMessage = new StringBuffer();

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + " " + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + " " + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }

    public static void printStackTrace(Exception e) {
        Log.e(TAG, "", e);
    }

    public static void clearDebugMessage() {
        debugMessage.setLength(0);
    }

    public static void setDebuMessage(String msg) {
        debugMessage.append(msg).append('\n');
    }

    public static String getDebugMessage() {
        return debugMessage.toString();
    }
}
