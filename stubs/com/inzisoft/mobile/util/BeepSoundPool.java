// Stand-in for the inzisoft ID-card OCR library's capture beep (com.inzisoft.mobile), outside code that did not come
// with the app: there is no beep sound here, so none is loaded.
package com.inzisoft.mobile.util;

import android.content.Context;

public class BeepSoundPool {
    private static final BeepSoundPool INSTANCE = new BeepSoundPool();

    public static BeepSoundPool getInstance() {
        return INSTANCE;
    }

    public boolean createSoundPool(Context context) {
        return false;
    }
}
