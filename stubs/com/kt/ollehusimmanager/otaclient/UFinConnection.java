// Stand-in for the KT USIM library's connection callback (see UsimLib).
package com.kt.ollehusimmanager.otaclient;

public interface UFinConnection {
    void onServiceConnected();

    void onServiceConnectFail(String resultCode);
}
