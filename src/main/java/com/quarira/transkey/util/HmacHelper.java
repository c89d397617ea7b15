/*
 * Chooses between SHA-1 and SHA-256 HMAC from Global.HMAC_ALGORITHM: 0 selects SHA-1 and any other
 * value selects SHA-256, and all three methods follow the same rule so they stay consistent.
 */
package com.quarira.transkey.util;

import com.quarira.transkey.Global;

public class HmacHelper {
    private final static String sha256Algorithm = "HmacSHA256";
    private final static String sha1Algorithm = "HmacSHA1";
    private final static String sscryptoPrefix = "SSCrypto_HMACSHA";

    /**
     * Digest lengths counted in hex characters: the 20-byte and 32-byte digests, at two characters
     * per byte.
     */
    private final static int sha1DigestLength = 40;
    private final static int sha256DigestLength = 64;

    public static byte[] hmac(String key, byte[] data, int length) {
        if (Global.HMAC_ALGORITHM == 0) {
            return HmacSha1.hmac(key, data, length);
        } else {
            // The length argument is used only on the SHA-1 path.
            return HmacSha256.hmac(key, data);
        }
    }

    public static String getAlgorithm() {
        if (Global.HMAC_ALGORITHM == 0) {
            return sha1Algorithm;
        } else {
            return sha256Algorithm;
        }
    }

    public static int getDigestLength() {
        if (Global.HMAC_ALGORITHM == 0) {
            return sha1DigestLength;
        } else {
            return sha256DigestLength;
        }
    }
}
