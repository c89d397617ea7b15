package com.kt.ollehusimmanager.otaclient;

/**
 * Stand-in for the KT USIM library's connection callback (see UsimLib).
 */
public interface UFinConnection {
    void onServiceConnected();

    void onServiceConnectFail(String resultCode);
}
