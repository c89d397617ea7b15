/*
 * Writes tagged debug lines only after setDebug(true). Until then log discards its input.
 */
package com.lordara.fidohub.sdk;

import android.util.Log;

public class FidoHubLogger {

    public static final String TAG_DEFAULT = "FIDO_for_Hub_SDK";

    private static String tag = TAG_DEFAULT;
    private static boolean debugEnabled = false;

    /**
     * format("REG", "start") gives "[REG] start".
     */
    private static String format(String type, String txt){
        return "[" + type + "] " + txt;
    }

    public static void setDebug(boolean enable){
        debugEnabled = enable;
    }

    protected static void log(String type, String txt){
        if(debugEnabled){
            String logTxt = format(type, txt);
            Log.d(tag, logTxt);
        }
    }
}
