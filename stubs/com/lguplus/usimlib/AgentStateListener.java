// Stand-in for the LG U+ USIM library's agent state callback (see TsmClient).
package com.lguplus.usimlib;

import org.json.JSONObject;

public interface AgentStateListener {
    void onRequestState(int errorCode);

    void onProgressChanged(JSONObject result);
}
