// Stand-in for the scanner's native library (libmaZip), which did not come with the code: nothing is unpacked.
package com.talsara.marcode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(MArcodeScannerActivity.class)
public class ShadowMArcodeScannerActivity extends ShadowActivity {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public int DecodeData(byte[] data, byte[] unpacked) {
        return 0;
    }
}
