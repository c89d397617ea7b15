// Stand-in for the I3G SDK's byte helpers. The SDK's own encoding of the trace key did not come with the code,
// so encode passes the bytes through.
package com.bradevan.mobile.android.util;

import java.nio.charset.StandardCharsets;

public class ByteUtil {
    public static byte[] fromString(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encode(byte[] bytes) {
        return bytes.clone();
    }
}
