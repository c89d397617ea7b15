// Stand-in for the inzisoft ID-card OCR library's camera API level helper (com.inzisoft.mobile), outside code
// that did not come with the app: answers from the running Android version.
package com.inzisoft.mobile.camera.module;

import android.os.Build;

public class CameraAPILevelHelper {
    public static boolean isSupportAPI21() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isSupportAPI28() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
