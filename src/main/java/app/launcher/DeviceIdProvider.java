package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The device's kind of registration and the app version it was registered with. */
public class DeviceIdProvider {
    private static final String KEY_ID = "deviceId";
    private static final String KEY_APP_VERSION = "appVersion";
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    public DeviceIdProvider(Context context) {
        prefs = context.getSharedPreferences(ResponseFacade.PREFS, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public int getId() {
        return prefs.getInt(KEY_ID, 0);
    }

    public String getStoredAppVersion() {
        return prefs.getString(KEY_APP_VERSION, null);
    }

    public void setStoredAppVersion(String version) {
        editor.putString(KEY_APP_VERSION, version);
    }

    public void commit() {
        editor.commit();
    }

    public boolean hasDeviceInfo() {
        return !BaseStringUtil.isBlank(getStoredAppVersion());
    }

    public String getStoredRegistrationId() {
        return prefs.getString(ResponseFacade.KEY_REG_ID, null);
    }
}
