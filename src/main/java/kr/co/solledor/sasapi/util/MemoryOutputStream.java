package kr.co.solledor.sasapi.util;

import java.io.ByteArrayOutputStream;

/**
 * <p>내부 버퍼를 지울 수 있도록 노출하는 ByteArrayOutputStream</p>
 */
public class MemoryOutputStream extends ByteArrayOutputStream {

    public MemoryOutputStream(int size) {
        super(size);
    }

    public byte[] getBuf() {
        return buf;
    }
}
