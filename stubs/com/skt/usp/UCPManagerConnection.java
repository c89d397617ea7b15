// Stand-in for the SKT USIM library's connection callback (see ucp.auth.UCPAuth).
package com.skt.usp;

import com.skt.usp.tools.dao.UCPResultData;

public interface UCPManagerConnection {
    void onServiceConnected(String componentName);

    void onServiceDisconnected(String componentName, int errorCode);

    void onResultAPI(UCPResultData msg);
}
