package com.bradezo.delfino.android.util;

import java.util.Date;

/**
 * Date helpers for certificate status.
 */
public class WDateUtil {
    /** Days before the expiry date in which a certificate counts as soon to expire. */
    public static final int EXPIRE_IMMINENT_DAYS = 30;

    public static boolean isExpireImminentStatus(Date now, Date notAfter) {
        return notAfter.getTime() - now.getTime() <= EXPIRE_IMMINENT_DAYS * 24L * 60 * 60 * 1000;
    }
}
