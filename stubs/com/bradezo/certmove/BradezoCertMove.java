// Stand-in for the vendor's certificate-relay SDK (com.bradezo.certmove), which did not come with the code.
// There is no relay server: a PKCS#12 handed to sendPKCS12 is kept in this process under the auth
// code it returns (12 digits, as the import and export screens take them), and requestPKCS12 gives it
// back for that code; any other code gets an error.
package com.bradezo.certmove;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class BradezoCertMove {
    private static final Map<String, byte[]> relay = new HashMap<String, byte[]>();
    private String sentCode;

    private static synchronized String newCode() {
        return String.format("%012d", Math.floorMod(new SecureRandom().nextLong(), 1000000000000L));
    }

    public BradezoCertMoveResult requestAuthCode() {
        return new BradezoCertMoveResult(0, null, newCode(), null);
    }

    public BradezoCertMoveResult requestPKCS12(String authCode) {
        byte[] pkcs12;
        synchronized (relay) {
            pkcs12 = relay.remove(authCode);
        }
        if (pkcs12 == null)
            return new BradezoCertMoveResult(-1, "no certificate was sent for this code", null, null);
        return new BradezoCertMoveResult(0, null, authCode, pkcs12);
    }

    public BradezoCertMoveResult sendPKCS12(byte[] pkcs12) {
        sentCode = newCode();
        synchronized (relay) {
            relay.put(sentCode, pkcs12.clone());
        }
        return new BradezoCertMoveResult(0, null, sentCode, null);
    }

    public BradezoCertMoveResult cancelSendPKCS12() {
        synchronized (relay) {
            if (sentCode != null)
                relay.remove(sentCode);
        }
        sentCode = null;
        return new BradezoCertMoveResult(0, null, null, null);
    }
}
