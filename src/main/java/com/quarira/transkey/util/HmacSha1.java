package com.quarira.transkey.util;

import java.nio.charset.StandardCharsets;

/**
 * HMAC-SHA1 of data, as lowercase hex text (40 characters) cut to length characters.
 */
public class HmacSha1 {
    public static byte[] hmac(String key, byte[] data, int length) {
        String hex = HmacSha256.hex(HmacSha256.mac("HmacSHA1", key, data));
        return hex.substring(0, Math.min(length, hex.length())).getBytes(StandardCharsets.US_ASCII);
    }
}
