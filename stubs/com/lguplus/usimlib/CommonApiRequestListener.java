// Stand-in for the LG U+ USIM library's value callbacks (see TsmClient).
package com.lguplus.usimlib;

import org.json.JSONObject;

public interface CommonApiRequestListener {
    void onRequestSimSerialNumber(String simSerialNumber);

    void onRequestSubscriberId(String subscriberId);

    void onRequestImei(String imei);

    void onError(JSONObject result);
}
