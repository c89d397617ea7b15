package com.pririra.util;

import android.content.Context;

/**
 * Looks up the app's resources by name. getString and decode are stand-ins for hidden-string data that did not
 * come with the code: they decode nothing and answer "0".
 */
public class ResourceUtil {
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(Object... key) {
        return "0";
    }

    public static String decode(Object... key) {
        return "0";
    }
}
