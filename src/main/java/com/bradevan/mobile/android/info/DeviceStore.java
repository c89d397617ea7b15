package com.bradevan.mobile.android.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.util.Base64;

import java.util.UUID;

/**
 * Values the collector keeps between runs, in the app's private preferences. A missing value loads as "".
 */
final class DeviceStore {
    private static final String PREFS = "I3G";
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static String load(String key, Context context) {
        return prefs(context).getString(key, "");
    }

    static void save(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * A random key made on the first call and kept after that.
     */
    static String getDeviceKey(Context context) {
        String key = load("I3G_DEVICE_KEY", context);
        if (key.isEmpty()) {
            key = UUID.randomUUID().toString();
            save("I3G_DEVICE_KEY", key, context);
        }
        return key;
    }

    /**
     * The Widevine device ID (Base64), kept after the first read; "" where the device has no Widevine.
     */
    static String getWidevineId(Context context) {
        String id = load("I3G_WIDEVINE_ID", context);
        if (id.isEmpty()) {
            MediaDrm drm = null;
            try {
                drm = new MediaDrm(WIDEVINE);
                id = Base64.encodeToString(drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID), Base64.NO_WRAP);
                save("I3G_WIDEVINE_ID", id, context);
            } catch (Exception e) {
                id = "";
            } finally {
                if (drm != null) {
                    drm.close();
                }
            }
        }
        return id;
    }
}
