// Stand-in for the inzisoft ID-card OCR library's still-image recogniser (com.inzisoft.mobile), outside code that
// did not come with the app, running a native engine. Here there is no engine: asked to recognise, it reports on the
// main thread that it recognised the card only when a test's own call has handed a result in to RecognizeResult,
// and that recognition failed otherwise.
package com.inzisoft.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.inzisoft.mobile.data.RecognizeResult;
import com.inzisoft.mobile.view.CardPointView;

public class RecognizeInterface {
    public interface RecognizeFinishListener {
        void onFinish(int resultCode);
    }

    /** The codes the callers read as "recognised" and, for the stand-in, "not recognised". */
    private static final int RECOGNIZED = 353637664;
    private static final int NOT_RECOGNIZED = -1;

    private final RecognizeFinishListener listener;

    public RecognizeInterface(Activity activity, Rect pictureROI, int recogType, RecognizeFinishListener listener) {
        this.listener = listener;
    }

    public void recognize() {
        final int code = RecognizeResult.getInstance().getImageResult() != null ? RECOGNIZED : NOT_RECOGNIZED;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(code));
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
