// Stand-in for the I3G SDK's helpers.
package com.bradevan.mobile.android.util;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public class CommonUtil {
    public static final String LIBRARY_VERSION = "1.0";

    /**
     * Cuts the text to at most maxBytes UTF-8 bytes without splitting a character.
     */
    public static String truncate(String text, int maxBytes) {
        int end = text.length();
        while (text.substring(0, end).getBytes(StandardCharsets.UTF_8).length > maxBytes) {
            end--;
        }
        return text.substring(0, end);
    }

    public static String getLibraryVersion(Context context) {
        return LIBRARY_VERSION;
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
