// Stand-in for the I3G SDK's packet writer: bytes as given, and each value as a two-byte length followed by that
// many bytes (cut or padded with zeros).
package com.bradevan.mobile.android.protocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class PacketBuilder {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void putByte(byte b) {
        out.write(b);
    }

    public void putBytes(byte[] bytes, short length) {
        out.write((length >> 8) & 0xff);
        out.write(length & 0xff);
        for (int i = 0; i < length; i++) {
            out.write(i < bytes.length ? bytes[i] : 0);
        }
    }

    public void putString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        putBytes(bytes, (short) bytes.length);
    }

    public int getLength() {
        return out.size();
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
