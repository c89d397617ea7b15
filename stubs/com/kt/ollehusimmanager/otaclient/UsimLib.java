// Stand-in for the KT USIM library, which talks to the KT agent app (com.kt.ollehusimmanager) and the USIM;
// neither is here. Nothing answers by itself: the connection given to UFIN_Initialize waits for a test's call,
// the version is the public field below, and the USIM gives no values (no channel, ICCID or IMEI).
package com.kt.ollehusimmanager.otaclient;

import android.content.Context;
import android.os.Handler;

public class UsimLib {
    public static UFinConnection connection;
    public static long version = 7000;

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
        return false;
    }

    public void UFIN_RequestCarrierPrivilege(byte[] handle, Handler handler) {
    }

    public void UFIN_RequestCarrierPrivilege(String phoneNumber, Handler handler) {
    }

    public long UFIN_Open(byte[] handle, byte[] channel, int[] channelLen) {
        return 1L;
    }

    public void UFIN_Close(byte[] handle, byte channel) {
    }

    public long UFIN_Transmit(byte[] handle, byte[] in, int inLen, byte[] out, int[] outLen) {
        return 1L;
    }

    public long UFIN_GetICCID(byte[] handle, byte[] out, int[] outLen) {
        return 1L;
    }

    public long UFIN_getImei(byte[] handle, StringBuilder out) {
        return 1L;
    }

    public void UFIN_Finalize() {
        connection = null;
    }
}
