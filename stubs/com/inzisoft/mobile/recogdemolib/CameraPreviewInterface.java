// Stand-in for the inzisoft ID-card OCR library's camera preview (com.inzisoft.mobile), outside code that did not
// come with the app, driving a device camera. Here there is no camera and no engine: the preview shows nothing,
// never fails to start and recognises nothing. A test's own call stands in for the engine: it hands a result in
// with RecognizeResult.setResult, then calls recognizeOnPreview (a card recognised in the preview) or capture
// (a picture taken for RecognizeInterface).
package com.inzisoft.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.inzisoft.mobile.data.RecognizeResult;
import com.inzisoft.mobile.view.overlay.CameraOverlayView;

public class CameraPreviewInterface {
    public interface StartCameraFailedListener {
        void callback();
    }

    public interface MoveToRecognizeActivityListener {
        void callback(Rect pictureROI, int resultCode);

        void onCameraStarted();
    }

    public interface PreviewRecognizeListener {
        void onRecognitionStarted();

        void onRecognitionEnded();
    }

    public interface PreviewRecognizeCheckListener extends PreviewRecognizeListener {
        boolean onCheckValidation();

        void onRecognitionFailed(int type, int resultCode);
    }

    private static CameraPreviewInterface latest;

    private final MoveToRecognizeActivityListener moveListener;
    private PreviewRecognizeListener previewListener;

    public CameraPreviewInterface(Activity activity, MoveToRecognizeActivityListener listener) {
        moveListener = listener;
        latest = this;
    }

    /** Test hook: the engine has recognised the card handed in to RecognizeResult in the latest preview. */
    public static void recognizeOnPreview() {
        PreviewRecognizeListener listener = latest == null ? null : latest.previewListener;
        if (listener == null) {
            return;
        }
        listener.onRecognitionStarted();
        if (listener instanceof PreviewRecognizeCheckListener
                && !((PreviewRecognizeCheckListener) listener).onCheckValidation()) {
            ((PreviewRecognizeCheckListener) listener).onRecognitionFailed(RecognizeResult.getInstance().getRecogType(), -1);
        } else {
            listener.onRecognitionEnded();
        }
    }

    /** Test hook: the latest preview has taken a picture of the card within pictureROI. */
    public static void capture(Rect pictureROI) {
        if (latest != null && latest.moveListener != null) {
            latest.moveListener.callback(pictureROI, 0);
        }
    }

    public static boolean isFoldableDevice() {
        return false;
    }

    public void setPreviewRecognizeListener(PreviewRecognizeListener listener) {
        previewListener = listener;
    }

    public void setStartCameraFailedListener(StartCameraFailedListener listener) {
    }

    public void setInitializeCameraFailedListener(StartCameraFailedListener listener) {
    }

    public void initLayout(View takeButton, CameraOverlayView overlayView, int previewId) {
    }

    public void setCardPointView(View view, CameraOverlayView overlayView, int previewId) {
    }

    public void setTouchEnable(View view, CameraOverlayView overlayView, int previewId) {
    }

    public void setCardPointView(boolean enable) {
    }

    public void makeOverlayView() {
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onRestart() {
    }

    public void onPause() {
    }

    public void onPause(boolean stopCamera) {
    }

    public void release() {
    }

    public void onActivityCreate() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityDestroy() {
    }

    public void resumePreview() {
    }

    public void pausePreview() {
    }

    public void restartPreview() {
    }

    public void stopCamera() {
    }

    public void setGuideRect(Rect guideRect, Rect screenRoi) {
    }

    public void setIsPortrait(boolean portrait) {
    }

    public void setFrameCheck(int frames) {
    }

    public void setCardRatio(int ratio) {
    }

    public void setFrameAlphaRatio(float ratio) {
    }

    public void setFocusTimeOut(int timeOut) {
    }

    public void setVisibility(int visibility) {
    }

    public void setOptimalSize(boolean optimal) {
    }

    public void setFlashMode() {
    }

    public void setPeriod(int period) {
    }

    public void setRestartTime(int time) {
    }

    public void setMarginLRRatio(float ratio) {
    }

    public void setFocusArea(int area) {
    }

    public void setDegree(int degree) {
    }

    public void setTorch(boolean on) {
    }

    public void setAutoCaptureEnable(boolean enable) {
    }

    public void setAutoCaptureWaitTime(int time) {
    }

    public void setTakePictureDelayTime(int time) {
    }

    public void setAutoCaptureThreshold(float threshold) {
    }

    public void setPictureDesireResolution(int resolution) {
    }

    public void setRecogType(int type) {
    }

    public void setFocusAndTakePictureEnable(boolean enable) {
    }

    public void setCopyCheckEnable(boolean enable) {
    }

    public void setCopyCheckOnlyEnable(boolean enable) {
    }

    public void setPreviewPictureRecogEnable(boolean enable) {
    }
}
