// Stand-in for the LG U+ USIM library's connection callback (see TsmClient).
package com.lguplus.usimlib;

public interface TsmClientConnectListener {
    void onServiceConnected();

    void onServiceConnectFail();
}
