// Stand-in for the LG U+ USIM library's client, which binds to the LG U+ agent and the USIM; neither is here.
// The listeners wait for a test's calls; requestAgentState answers agentState, which a test sets.
package com.lguplus.usimlib;

import android.content.Context;

public class TsmClient {
    public static TsmClient last;
    public static int agentState = 2001;
    public TsmClientConnectListener connectListener;
    public CommonApiRequestListener commonApiListener;

    public TsmClient(Context context) {
        last = this;
    }

    public void setServerType(int type) {
    }

    public void setConnectListener(TsmClientConnectListener listener) {
        connectListener = listener;
    }

    public void connectToService() {
    }

    public void disconnectFromService() {
        last = null;
    }

    public void setStateListener(AgentStateListener listener) {
    }

    public void setCommonApiListener(CommonApiRequestListener listener) {
        commonApiListener = listener;
    }

    public void setCommonApiAuthKey(String key) {
    }

    public int requestAgentState() {
        return agentState;
    }

    public void requestImei() {
    }

    public void requestSimSerialNumber() {
    }

    public void requestSubscriberId() {
    }
}
