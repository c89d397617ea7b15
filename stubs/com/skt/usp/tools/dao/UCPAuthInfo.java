package com.skt.usp.tools.dao;

/**
 * Stand-in for the SKT USIM library's authentication info.
 */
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
