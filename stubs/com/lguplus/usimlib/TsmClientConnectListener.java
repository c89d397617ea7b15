package com.lguplus.usimlib;

/**
 * Stand-in for the LG U+ USIM library's connection callback (see TsmClient).
 */
public interface TsmClientConnectListener {
    void onServiceConnected();

    void onServiceConnectFail();
}
