package com.bradezo.delfino.android.certpin;

import com.bradezo.delfino.android.WClearable;
import com.bradezo.delfino.android.WPassword;
import com.bradezo.delfino.android.constants.WPasswordType;

public class CertPinPassword extends WPassword {
    public CertPinPassword(WPasswordType type, char[] secret, WClearable clearable) {
        super(type, secret, clearable);
    }
}
