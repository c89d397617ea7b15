package com.bradevan.mobile.android.info;

/**
 * What the I3G collector gives back: the NAT address the server saw and the collected data.
 */
public final class DeviceResult {
    private final String natip;
    private final String resultStr;

    public DeviceResult(String natip, String resultStr) {
        this.natip = natip;
        this.resultStr = resultStr;
    }

    public final String getNatip() {
        return natip;
    }

    public final String getResultStr() {
        return resultStr;
    }
}
