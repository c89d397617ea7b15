// Stand-in for the inzisoft ID-card OCR library's still-image recogniser (com.inzisoft.mobile), outside code that
// did not come with the app, running a native engine. Here there is no engine: asked to recognise, it reports on the
// main thread that recognition failed.
package com.inzisoft.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.inzisoft.mobile.view.CardPointView;

public class RecognizeInterface {
    public interface RecognizeFinishListener {
        void onFinish(int resultCode);
    }

    /** The code of a failed recognition. */
    private static final int NOT_RECOGNIZED = -1;

    private final RecognizeFinishListener listener;

    public RecognizeInterface(Activity activity, Rect pictureROI, int recogType, RecognizeFinishListener listener) {
        this.listener = listener;
    }

    public void recognize() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(NOT_RECOGNIZED));
    }

    public void startRecognizeAutoCrop() {
        recognize();
    }

    public void onActivityStart() {
        recognize();
    }

    public void setCardPointView(CardPointView cardPointView) {
    }

    public void initLayout(CardPointView cardPointView) {
    }

    public void setOrientation() {
    }

    public void onActivityPause() {
    }

    public void onDestroy() {
    }
}
