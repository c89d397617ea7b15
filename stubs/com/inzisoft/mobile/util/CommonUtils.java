// Stand-in for the inzisoft ID-card OCR library's utilities (com.inzisoft.mobile), outside code that did not come
// with the app: the bitmap-to-bytes conversion is done for real; there is no engine whose validation level to set.
package com.inzisoft.mobile.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class CommonUtils {
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    public static void setValidationCheckLevel(int level) {
    }
}
