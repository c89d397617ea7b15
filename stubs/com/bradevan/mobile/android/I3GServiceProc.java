// Stand-in for the I3G SDK's entry. It collects the device values (DeviceInfo) into a packet and gives it back
// Base64-encoded as the result string. The I3G server, which would answer the NAT address, is not reached: the
// NAT IP stays "", and the other arguments and settings are not read.
package com.bradevan.mobile.android;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.bradevan.mobile.android.info.DeviceInfo;
import com.bradevan.mobile.android.info.DeviceResult;
import com.bradevan.mobile.android.protocol.PacketBuilder;

public class I3GServiceProc {
    private int packetVer = 3;

    public void setWidevineTimeoutMs(int timeoutMs) {
    }

    public void setPacketVer(int version) {
        packetVer = version;
    }

    public void setUseHttpsNAT(String use) {
    }

    public DeviceResult i3GGetEXData(Context context, String s1, int n1, int n2, String s2, int n3,
                                     String s3, String s4, String s5, String s6) {
        DeviceInfo info = new DeviceInfo();
        info.formatVersion = packetVer;
        info.collectInfo(context, (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        PacketBuilder packet = new PacketBuilder();
        info.encodeTo(context, packet);
        return new DeviceResult("", Base64.encodeToString(packet.toByteArray(), Base64.NO_WRAP));
    }
}
