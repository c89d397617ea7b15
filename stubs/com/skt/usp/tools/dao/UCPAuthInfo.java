// Stand-in for the SKT USIM library's authentication info.
package com.skt.usp.tools.dao;

public class UCPAuthInfo {
    public boolean isAuthResult() {
        return false;
    }

    public String getTid() {
        return "";
    }

    public String getAuthResult_msg() {
        return "";
    }
}
