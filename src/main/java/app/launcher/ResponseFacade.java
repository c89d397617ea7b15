package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.pririra.util.PririraLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The registration of this device as the server knows it, kept in preferences. Setters change the working copy
 * (which the getters read); commitChanges() stores it, backupInfo() keeps a copy of what is stored before a re-registration.
 */
public class ResponseFacade {
    static final String PREFS = "pririra_launcher";
    static final String BACKUP_PREFS = "pririra_launcher_backup";
    static final String KEY_REG_ID = "regId";
    static final String KEY_LINE_NUMBER = "lineNumber";
    static final String KEY_PHONE_NUMBER = "phoneNumber";
    static final String KEY_SIM_SERIAL = "simSerial";
    static final String KEY_APP_NAME = "appName";
    static final String KEY_ACCOUNT_ID = "accountId";
    static final String KEY_REGION = "region";
    static final String KEY_COUNTRY = "country";
    static final String KEY_CARRIER = "carrier";
    static final String KEY_OPERATOR_CODE = "operatorCode";
    static final String KEY_MODEL_CODE = "modelCode";

    private final Context context;
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;
    private final Map<String, Object> values;

    public ResponseFacade(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.editor = prefs.edit();
        this.values = new HashMap<String, Object>(prefs.getAll());
    }

    private String get(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    private void set(String key, String value) {
        values.put(key, value);
        editor.putString(key, value);
    }

    public String getDeviceKey() { return get(KEY_REG_ID); }
    public String getRegId() { return get(KEY_REG_ID); }
    public void setRegId(String value) { set(KEY_REG_ID, value); }
    public String getLineNumber() { return get(KEY_LINE_NUMBER); }
    public void setLineNumber(String value) { set(KEY_LINE_NUMBER, value); }
    public String getPhoneNumber() { return get(KEY_PHONE_NUMBER); }
    public String getSimSerial() { return get(KEY_SIM_SERIAL); }
    public String getAppName() { return get(KEY_APP_NAME); }
    public void setAppName(String value) { set(KEY_APP_NAME, value); }
    public String getAccountId() { return get(KEY_ACCOUNT_ID); }
    public void setAccountId(String value) { set(KEY_ACCOUNT_ID, value); }
    public String getRegion() { return get(KEY_REGION); }
    public void setRegion(String value) { set(KEY_REGION, value); }
    public void setCountry(String value) { set(KEY_COUNTRY, value); }
    public void setCarrier(String value) { set(KEY_CARRIER, value); }
    public String getOperatorCode() { return get(KEY_OPERATOR_CODE); }
    public void setOperatorCode(String value) { set(KEY_OPERATOR_CODE, value); }
    public String getModelCode() { return get(KEY_MODEL_CODE); }
    public void setModelCode(String value) { set(KEY_MODEL_CODE, value); }

    /**
     * Stores the line number with what the SIM tells of this device (number, serial, operator, model).
     * In debug mode the number is wrapped in the given prefix and suffix.
     * @return false when the device has no phone number
     */
    public boolean saveAccountWithSim(String lineNumber, boolean debug, String prefix, String suffix) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return false;
        String phone = null;
        String serial = null;
        try {
            phone = tm.getLine1Number();
        } catch (SecurityException e) {
            PririraLog.printStackTrace(e);
        }
        try {
            serial = tm.getSimSerialNumber();
        } catch (SecurityException e) {
            PririraLog.printStackTrace(e);
        }
        if (BaseStringUtil.isBlank(phone)) return false;
        if (debug) phone = (prefix == null ? "" : prefix) + phone + (suffix == null ? "" : suffix);
        set(KEY_LINE_NUMBER, lineNumber);
        set(KEY_PHONE_NUMBER, phone);
        set(KEY_SIM_SERIAL, serial);
        set(KEY_OPERATOR_CODE, tm.getSimOperator());
        set(KEY_MODEL_CODE, Build.MODEL.toUpperCase().replaceAll("[^0-9A-Z]", ""));
        return true;
    }

    public boolean hasStoredInfo() {
        return !BaseStringUtil.isBlank(get(KEY_REG_ID)) && !BaseStringUtil.isBlank(get(KEY_PHONE_NUMBER));
    }

    public void commitChanges() {
        editor.commit();
    }

    public void backupInfo() {
        SharedPreferences.Editor backup = context.getSharedPreferences(BACKUP_PREFS, Context.MODE_PRIVATE).edit().clear();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (e.getValue() instanceof String) backup.putString(e.getKey(), (String) e.getValue());
        }
        backup.commit();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
