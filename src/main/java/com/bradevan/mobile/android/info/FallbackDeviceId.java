package com.bradevan.mobile.android.info;

import android.content.Context;
import android.provider.Settings;

/**
 * The device ID used when the phone state may not be read: the Android ID, or "".
 */
final class FallbackDeviceId {
    static String get(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
