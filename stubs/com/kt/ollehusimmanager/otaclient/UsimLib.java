// Stand-in for the KT USIM library, which talks to the KT agent app (com.kt.ollehusimmanager) and the USIM;
// neither is here. Nothing answers by itself: the connection given to UFIN_Initialize waits for a test's call,
// and the library's answers are the public fields below (defaults: agent not installed, no USIM values).
package com.kt.ollehusimmanager.otaclient;

import android.content.Context;
import android.os.Handler;

public class UsimLib {
    public static UFinConnection connection;
    public static long version = 7000;
    public static long openResult = 1;
    public static boolean carrierPrivileges;
    public static Object privilegeRequest;
    public static String iccid = "";
    public static long imeiResult = 1;
    public static String imei = "";

    public void UFIN_Initialize(Context context, String key, boolean flag, UFinConnection conn) {
        connection = conn;
    }

    public long UFIN_GetVersion(StringBuilder versionNumber) {
        versionNumber.append(version);
        return version;
    }

    public long UFIN_GetHandle(byte[] handle, int[] handleLen) {
        handleLen[0] = handle.length;
        return 0L;
    }

    public boolean UFIN_hasCarrierPrivileges(byte[] handle) {
        return carrierPrivileges;
    }

    public void UFIN_RequestCarrierPrivilege(byte[] handle, Handler handler) {
        privilegeRequest = handle;
    }

    public void UFIN_RequestCarrierPrivilege(String phoneNumber, Handler handler) {
        privilegeRequest = phoneNumber;
    }

    public long UFIN_Open(byte[] handle, byte[] channel, int[] channelLen) {
        return openResult;
    }

    public void UFIN_Close(byte[] handle, byte channel) {
    }

    public long UFIN_Transmit(byte[] handle, byte[] in, int inLen, byte[] out, int[] outLen) {
        return 1L;
    }

    public long UFIN_GetICCID(byte[] handle, byte[] out, int[] outLen) {
        if (iccid.isEmpty()) {
            return 1L;
        }
        byte[] bytes = iccid.getBytes();
        System.arraycopy(bytes, 0, out, 0, bytes.length);
        outLen[0] = bytes.length;
        return 0L;
    }

    public long UFIN_getImei(byte[] handle, StringBuilder out) {
        out.append(imei);
        return imeiResult;
    }

    public void UFIN_Finalize() {
        connection = null;
    }
}
