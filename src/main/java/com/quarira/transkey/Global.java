package com.quarira.transkey;

/**
 * Keypad-wide settings.
 */
public class Global {
    /** HMAC used by HmacHelper: 0 is HMAC-SHA1, any other value HMAC-SHA256. */
    public static int HMAC_ALGORITHM = 0;
}
