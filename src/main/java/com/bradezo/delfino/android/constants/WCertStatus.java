package com.bradezo.delfino.android.constants;

/**
 * Result of WCertificate.validate.
 */
public enum WCertStatus {
    VALID,
    REVOKED,
    EXPIRED,
    INVALID,
    EXPIRE_IMMINENT
}
