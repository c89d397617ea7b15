// Stand-in for the SmartMedic native checker (JNI library, not served): it counts as loaded, finds every package and
// file clean except those a test marks with markInfected(), lists no remote-control or special packages, and a native
// scan reports zero files at once.
package com.solrelia.smartmedic.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SmartMedicJni {
    public static boolean loaded = true;

    public static final int CB_START = 1;
    public static final int CB_FILE_START = 2;
    public static final int CB_FILE_END = 3;
    public static final int CB_END = 4;
    public static final int RT_EXIT_PROC = 1;

    public interface Callback {
        void onEvent(int code, String value);

        void onRuntimeEvent(int code, String value);
    }

    private static final Map<String, String> infected = new ConcurrentHashMap<>();

    /** Makes the checker report the package (or file path) as infected, with result as its verdict. */
    public static void markInfected(String packageOrPath, String result) {
        infected.put(packageOrPath, result);
    }

    private final Callback callback;

    public SmartMedicJni(Context context, Callback callback) {
        this.callback = callback;
    }

    public static boolean verify(String path) {
        return false;
    }

    public static byte[] getMasterKey() {
        return new byte[0];
    }

    public String checkPackage(String packageName) {
        return verdict(packageName);
    }

    public String checkFile(String md5, String path) {
        return verdict(path);
    }

    private static String verdict(String name) {
        String result = name != null ? infected.get(name) : null;
        return result != null ? result : "";
    }

    public String checkUpdate() {
        return "";
    }

    public String runScan(Context context, boolean forceUpdate, String[] keys) {
        return "0";
    }

    public void startScan() {
        if (callback != null) {
            callback.onEvent(CB_START, "0");
            callback.onEvent(CB_END, "");
        }
    }

    public void startScanMode(boolean a, boolean b) {
        startScan();
    }

    public void stopScan() {
    }

    public void resumeScan() {
    }

    public void setJniPaused(boolean paused) {
    }

    public boolean isReady() {
        return true;
    }

    public String getStatus() {
        return "";
    }

    public String lastDbLog() {
        return "";
    }

    public String getDetectedPackages() {
        return "";
    }

    public String getSpecialPackages() {
        return "";
    }

    public String checkAllPackages(String appPackage, String version) {
        return "";
    }
}
