package com.quaronia.nicecertmanager;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.quaronia.nicecertmanager.utils.DeviceInfoCb;
import com.quaronia.nicecertmanager.utils.KTManager;
import com.quaronia.nicecertmanager.utils.LGUManager;
import com.quaronia.nicecertmanager.utils.SKTManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the USIM values through the manager of the SIM's carrier (SKT, KT or LG U+). The carrier
 * libraries answer asynchronously and only into the managers' result codes, so the code is checked
 * every CHECK_MS; once it is set (for LG U+ "00", once the ICCID has come too), or after TIMEOUT_MS,
 * the callback is told and getDeviceInfo() gives the JSON. A SIM of another carrier gives "01" at once.
 */
public class NiceUsimManager {
    public static final String SKT = "SKT";
    public static final String KT = "KT";
    public static final String LGU = "LGU";
    private static final long CHECK_MS = 500;
    private static final long TIMEOUT_MS = 10000;

    private final Context mContext;
    private final DeviceInfoCb mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SKTManager sktManager;
    private KTManager ktManager;
    private LGUManager lguManager;
    private long waited;

    public NiceUsimManager(Context context, DeviceInfoCb callback, String sktStid, String ktKey, String lguKey) {
        mContext = context;
        mCallback = callback;
        String telecom = getTelecom();
        if (SKT.equals(telecom)) {
            sktManager = new SKTManager(context, sktStid);
        } else if (KT.equals(telecom)) {
            ktManager = new KTManager(context, ktKey);
        } else if (LGU.equals(telecom)) {
            lguManager = new LGUManager(context, lguKey);
        }
        mHandler.post(check);
    }

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            String code = getResultCode();
            boolean ready = !code.isEmpty() && !(lguManager != null && code.equals("00") && lguManager.getIccid().isEmpty());
            if (!ready && waited < TIMEOUT_MS) {
                waited += CHECK_MS;
                mHandler.postDelayed(this, CHECK_MS);
                return;
            }
            mCallback.deviceInfo(true);
        }
    };

    /**
     * The carrier of the SIM from its operator code (MCC 450), or "" for any other.
     */
    public String getTelecom() {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) {
            return "";
        }
        switch (operator) {
            case "45005":
            case "45011":
                return SKT;
            case "45002":
            case "45004":
            case "45008":
                return KT;
            case "45006":
                return LGU;
            default:
                return "";
        }
    }

    private String getResultCode() {
        if (sktManager != null) {
            return sktManager.getResultCodeSK();
        } else if (ktManager != null) {
            return ktManager.getResultCodeKT();
        } else if (lguManager != null) {
            return lguManager.getResultCodeLGU();
        }
        return "01";
    }

    /**
     * The result code with the USIM values (read only on "00"), model, carrier and line number, as
     * JSON; then the carrier library is let go.
     */
    public String getDeviceInfo() {
        String imei = "";
        String iccid = "";
        String imsi = "";
        if (getResultCode().equals("00")) {
            if (sktManager != null) {
                imei = sktManager.getImei();
                iccid = sktManager.getIccid();
                imsi = sktManager.getImsi();
            } else if (ktManager != null) {
                imei = ktManager.getImei();
                iccid = ktManager.getIccid();
            } else if (lguManager != null) {
                imei = lguManager.getImei();
                iccid = lguManager.getIccid();
                imsi = lguManager.getImsi();
            }
        }
        String code = getResultCode();
        JSONObject json = new JSONObject();
        try {
            json.put("result", code.isEmpty() ? "01" : code);
            json.put("resultDetail", imei);
            json.put("resultExtra", iccid);
            json.put("imsi", imsi);
            json.put("model", Build.MODEL);
            json.put("trname", getTelecom());
            json.put("telNo", getLine1Number());
        } catch (JSONException e) {
        }
        finish();
        return json.toString();
    }

    private String getLine1Number() {
        try {
            String number = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    private void finish() {
        if (sktManager != null) {
            sktManager.finishSKT();
        } else if (ktManager != null) {
            ktManager.finishKT();
        } else if (lguManager != null) {
            lguManager.finishLGU();
        }
    }
}
