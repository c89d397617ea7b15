// Stand-in for the inzisoft ID-card OCR library's camera overlay base view (com.inzisoft.mobile), outside code that
// did not come with the app: a view that draws what its subclass draws over the preview around the guide rectangle.
// No engine looks for card edges here, so the found-edge listener is never called.
package com.inzisoft.mobile.view.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public abstract class CameraOverlayView extends View {
    public interface FoundEdgeCallbackListener {
        void callback(boolean success, Point[] points);
    }

    protected Rect mGuideRect;

    public CameraOverlayView(Context context) {
        super(context);
    }

    public abstract void onDrawOverlayView(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onDrawOverlayView(canvas);
    }

    public void setFoundEdgeCallbackListener(FoundEdgeCallbackListener listener) {
    }

    public Rect getGuideRect() {
        return mGuideRect;
    }

    /** The guide rectangle in screen coordinates. */
    public Rect getScreenRoi() {
        Rect guide = getGuideRect();
        if (guide == null) {
            return null;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        Rect roi = new Rect(guide);
        roi.offset(location[0], location[1]);
        return roi;
    }
}
