// Stand-in for the SKT USIM library's telephony component, which reads the USIM through the SEIO agent; neither
// is here. It answers the values a test sets, and throws while a value is unset.
package com.skt.usp.ucp.api;

import android.content.Context;

import com.skt.usp.UCPManagerConnection;
import com.skt.usp.tools.common.UCPException;

public class UCPTelephony {
    private static UCPTelephony instance;
    public String imei;
    public String subscriberId;
    public String simSerialNumber;

    public static UCPTelephony getInstance(Context context) {
        if (instance == null) {
            instance = new UCPTelephony();
        }
        return instance;
    }

    public void initialize(String stid, String name, UCPManagerConnection connection) {
    }

    public String ucpGetImei() throws UCPException {
        return answer(imei);
    }

    public String ucpGetSubscriberId() throws UCPException {
        return answer(subscriberId);
    }

    public String ucpGetSimSerialNumber() throws UCPException {
        return answer(simSerialNumber);
    }

    private static String answer(String value) throws UCPException {
        if (value == null) {
            throw new UCPException("no USIM value");
        }
        return value;
    }

    public void reqEFRefresh() {
    }

    @Override
    public void finalize() {
        instance = null;
    }
}
