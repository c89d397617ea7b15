// Stand-in for the MArcode native decoder (a native library that did not come with the code). It reads no image
// itself: a test sets engine to answer for it; with none set, no code is found (-1).
package com.talsara.barcode.lib;

import jem.barcode.lib.HeaderClass;

public class cMABarcode {
    public static Engine engine;

    public static int decoder(byte[] img, int width, int height, byte[] out, HeaderClass header) {
        return engine == null ? -1 : engine.decode(img, width, height, out, header);
    }

    public interface Engine {
        int decode(byte[] img, int width, int height, byte[] out, HeaderClass header);
    }
}
