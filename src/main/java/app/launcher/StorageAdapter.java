package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Region, country and carrier waiting to be sent to the server (LauncherAction.PENDING_UPDATE). */
public class StorageAdapter {
    static final String PREFS = "pririra_launcher_pending";
    private final SharedPreferences prefs;

    public StorageAdapter(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean hasRequiredValues() {
        return !BaseStringUtil.isBlank(readPrimaryValue()) && !BaseStringUtil.isBlank(readSecondaryValue())
                && !BaseStringUtil.isBlank(readTertiaryValue());
    }

    public String readPrimaryValue() {
        return prefs.getString(ResponseFacade.KEY_REGION, null);
    }

    public String readSecondaryValue() {
        return prefs.getString(ResponseFacade.KEY_COUNTRY, null);
    }

    public String readTertiaryValue() {
        return prefs.getString(ResponseFacade.KEY_CARRIER, null);
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    @Override
    public String toString() {
        return prefs.getAll().toString();
    }
}
