// Stand-in for the SKT USIM library's authentication component, which binds to the SEIO agent; the agent is not
// here. The connection waits for a test's call; hasUcpYn answers hasUcp, which a test sets.
package com.skt.usp.ucp.auth;

import android.content.Context;

import com.skt.usp.UCPManagerConnection;
import com.skt.usp.tools.common.UCPException;

public class UCPAuth {
    private static UCPAuth instance;
    public UCPManagerConnection connection;
    public boolean hasUcp;

    public static UCPAuth getInstance(Context context) {
        if (instance == null) {
            instance = new UCPAuth();
        }
        return instance;
    }

    public void initialize(String stid, String name, UCPManagerConnection connection) {
        this.connection = connection;
    }

    public boolean hasUcpYn() throws UCPException {
        if (connection == null) {
            throw new UCPException("not connected");
        }
        return hasUcp;
    }

    public void ucpApiAvailableYn() {
    }

    @Override
    public void finalize() {
        instance = null;
    }
}
