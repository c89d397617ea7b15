/*
 * Output buffer whose reset zeroes the entire backing array, not just the count, before the buffer
 * is reused.
 */
package com.unboundid.crypto;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class SecureByteArrayOutputStream extends ByteArrayOutputStream {
    @Override
    public synchronized void reset() {
        Arrays.fill(this.buf, (byte) 0);
        this.count = 0;
    }
}
