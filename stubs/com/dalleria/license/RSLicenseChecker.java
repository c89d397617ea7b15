// Stand-in for the vendor's licence checker (native, not served): it always refuses the licence.
package com.dalleria.license;

import android.content.Context;

public class RSLicenseChecker {
    private static final RSLicenseChecker instance = new RSLicenseChecker();

    public static RSLicenseChecker getInstance(Context context) {
        return instance;
    }

    /** The licence group, or a negative code: always -1 (refused). */
    public int checkLicenseData(byte[] data) {
        return -1;
    }

    public boolean doubleCheckLicense() {
        return false;
    }
}
