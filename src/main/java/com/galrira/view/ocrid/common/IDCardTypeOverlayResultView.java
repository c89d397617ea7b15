/*
 * Draws a camera preview overlay for ID card capture: a card-shaped guide frame with dimmed bands
 * around it and a centred status line above it. The constructor reads the screen size,
 * calOverlayGuide lays out the guide and band rectangles, and init sets up the paints and, when
 * enabled, registers an edge listener. Each edge callback stores whether edges were found, runs
 * processFoundEdge to pick the guide text and frame colour and notify the activity's listener,
 * then redraws. setRecogSuccess and setAlertGuideString let callers switch the frame to the
 * recognised or alert state, and onDrawOverlayView paints from the shared fields.
 */
package com.galrira.view.ocrid.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.inzisoft.mobile.data.MIDReaderProfile;
import com.inzisoft.mobile.view.overlay.CameraOverlayView;
import com.galrira.view.ocrid.portrait.CameraResultActivity;

import unnamed.StringCipher;
import unnamed.CallDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.DrawCallDispatcher;
import unnamed.ApiDispatcher;
import unnamed.CallDispatcher2;

public class IDCardTypeOverlayResultView extends CameraOverlayView {
    /**
     * Height-to-width ratio of the guide frame; calOverlayGuide multiplies guideWidth by it.
     */
    public float guideRatio = 0.63F;
    public int textSize;
    public int guideWidth;
    public int guideHeight;
    public int guideLeft;
    public int guideTop;
    public int screenWidth;
    public boolean autoCaptureEnabled;
    public Paint overlayPaint;
    public Rect topOverlayDim;  //주민등록증 위 레이어
    public Rect topGapDim;
    public Rect bottomOverlayBarDim;  //주민등록증 아레 레이어
    public int screenHeight;
    public Rect leftOverlayDim;    //좌측 레이어
    public Rect rightOverlayDim;
    public Paint guidePaint;
    public Paint textPaint;
    public String guideText;
    public int strokeWidth;
    /**
     * Boxed timestamp of the last status-text refresh; onDrawOverlayView moves it forward only
     * when more than 400 ms have passed.
     */
    public Long lastTextUpdateTime = System.currentTimeMillis();

    /**
     * Runs on each edge-detection result from the superclass. It stores the flag, updates the
     * text, colour and callbacks, then requests a redraw. It is registered in init.
     */
    public CameraOverlayView.FoundEdgeCallbackListener foundEdgeListener = new CameraOverlayView.FoundEdgeCallbackListener() {
        @Override
        public void callback(boolean z, Point[] pointArr) {
            IDCardTypeOverlayResultView.this.edgeFound = z;
            IDCardTypeOverlayResultView.this.processFoundEdge();
            IDCardTypeOverlayResultView.this.invalidate();
        }
    };
    /**
     * Activity listener told when edges are found or lost. It is null when the three-argument
     * constructor is used, and then events are only logged.
     */
    public CameraResultActivity.EdgeStateListener resultCallback;
    public boolean edgeFound;
    /**
     * Set by setRecogSuccess and cleared whenever edges are lost, so the recognised state never
     * outlives a lost card.
     */
    public boolean recogSuccess = false;  // 인식 번호 불러오기 성공

    /**
     * The callback is assigned after the delegated constructor has already run init, so any edge
     * event delivered during construction sees a null callback and is only logged.
     */
    public IDCardTypeOverlayResultView(Context context, boolean autoCaptureEnabled, DisplayMetrics displayMetrics, CameraResultActivity.EdgeStateListener callback) {
        this(context, autoCaptureEnabled, displayMetrics);
        this.resultCallback = callback;
    }

    /**
     * There are three outcomes. Edges plus recognition give the ok text and colour. Edges without
     * recognition give the in-progress state and call onEdgeFound. No edges clear recogSuccess,
     * restore the idle state and call onEdgeLost. This runs on every callback, so onEdgeFound
     * repeats for each frame with edges while recognition is pending.
     */
    private void processFoundEdge() {
        try {
            if (edgeFound) {
                if (recogSuccess) {
                    guideText = StringCipher.unscrambleString(new byte[]{}, 1778481490, -1484736078, 1620983152, false);
                    setOkGuide();
                } else {
                    guideText = StringCipher.decipherString(441720439, -718192529, new byte[]{}, false);
                    setIngGuide();
                    if (resultCallback != null) {
                        ApiCallDispatcher.invoke(null, ApiCallDispatcher.WRITE_LOG, new Object[]{StringCipher.decodeString(-285351887, new byte[]{}, 2008175062, false), StringCipher.decryptString(new byte[]{}, 1863445878, 1979955221, false)});
                        resultCallback.onEdgeFound();
                    } else {
                        CallDispatcher2.invoke(null, CallDispatcher2.PRINT_LOG, new Object[]{StringCipher.decodeString(-285351887, new byte[]{}, 2008175062, false), StringCipher.decryptString(new byte[]{}, 959276234, -1854275811, false)});
                    }
                }
            } else {

                recogSuccess = false;
                guideText = StringCipher.unscrambleString(new byte[]{}, 2120268406, 1322407191, 596026908, false);
                setStillGuide();

                if (resultCallback != null) {
                    ApiCallDispatcher.invoke(null, ApiCallDispatcher.WRITE_LOG, new Object[]{StringCipher.decodeString(-285351887, new byte[]{}, 2008175062, false), StringCipher.unmaskString(917293854, new byte[]{}, -787651503, -1166241990, false)});
                    resultCallback.onEdgeLost();
                } else {
                    CallDispatcher2.invoke(null, CallDispatcher2.PRINT_LOG, new Object[]{StringCipher.decodeString(-285351887, new byte[]{}, 2008175062, false), StringCipher.decryptString(new byte[]{}, -1806705223, -444003192, false)});
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this rethrows the original throwable unchanged; the
            // throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Idle colour of the frame, also set by initDrawEdge for the starting state. The parsed string
     * picks between two opaque colour values, and the same pair fills the top band in
     * onDrawOverlayView.
     */
    private void setStillGuide() {
        this.guidePaint.setColor(Integer.parseInt(StringCipher.restoreString(1608136285, new byte[]{-66, -49}, -1634020354, 1132030811, 1371272123, false)) > -2 ? -1 : -2);
    }

    private void setIngGuide() {
        this.guidePaint.setColor(Integer.parseInt(StringCipher.unscrambleString(new byte[]{}, -989666358, -1381880476, 364206460, false)) <= -16711935 ? -16711936 : -16711935);
    }

    private void setOkGuide() {
        this.guidePaint.setColor(Integer.parseInt(StringCipher.expandString(-1050127746, 2145325883, -524814663, new byte[]{}, 1228485941, false)) <= -16776960 ? -16776961 : -16776960);
    }

    /**
     * Used only through setAlertGuideString.
     */
    private void setAlertGuide() {
        this.guidePaint.setColor(Integer.parseInt(StringCipher.decryptString(new byte[]{}, 247522161, -271068737, false)) > -65537 ? -65536 : -65537);
    }

    private void init(Context context) {
        guideText = StringCipher.decryptString(new byte[0], 1527084083, 1105781200, false);
        // Text size in pixels scales with screen density; for example, 480 dpi gives 48 px.
        textSize = context.getResources().getDisplayMetrics().densityDpi / 10;
        // Without auto capture or the profile's preview edge flag, no listener is set, and the
        // guide stays in its idle or caller-set state.
        if (this.autoCaptureEnabled || MIDReaderProfile.getInstance().FIND_EDGE_ON_PREVIEW) {
            super.setFoundEdgeCallbackListener(foundEdgeListener);
        }
        // Must run after textSize is set, because the text paint reads it.
        initDrawEdge();
    }

    private void initDrawEdge() {
        strokeWidth = 10;
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Integer.parseInt(StringCipher.revealString(-1702137162, 83623472, new byte[]{}, -36535884, false)) > -16777217 ? -16777216 : -16777217);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        overlayPaint = new Paint();
        guidePaint = new Paint();
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(strokeWidth);

        setStillGuide();
    }

    public IDCardTypeOverlayResultView(Context context, boolean autoCaptureEnabled, DisplayMetrics displayMetrics) {
        super(context);
        Point point = new Point();
        // Full display size in pixels comes from the window manager's default display.
        // calOverlayGuide needs both values, so it runs after them and before init.
        WindowManager windowManager = (WindowManager) context.getSystemService(StringCipher.unmaskString(-930699172, new byte[]{}, 141400621, 1960620242, false));
        windowManager.getDefaultDisplay().getSize(point);
        this.screenWidth = point.x;
        this.screenHeight = point.y;
        this.autoCaptureEnabled = autoCaptureEnabled;
        calOverlayGuide();
        init(context);
    }

    /**
     * Example for a 1080 x 1920 screen: guideWidth = 6480/7 = 925, guideHeight = (int)(925*0.63) =
     * 582, guideTop = (int)312.96 = 312, and band height f = 96.
     */
    public void calOverlayGuide() {
        this.guideWidth = (this.screenWidth * 6) / 7;
        int i = this.guideWidth;
        this.guideHeight = (int) (i * this.guideRatio);
        // For the horizontal position, the screen width and the guide width are both divided by
        // the same divisor, which is picked from a parsed string.
        this.guideLeft = (this.screenWidth / (Integer.parseInt(StringCipher.decipherString(215702661, -1218454872, new byte[]{}, false)) > 3 ? 3 : 2)) - (i / (Integer.parseInt(StringCipher.decipherString(215702661, -1218454872, new byte[]{}, false)) > 3 ? 3 : 2));
        this.guideTop = (int) (this.screenHeight * 0.163d);
        this.mGuideRect = new Rect(this.guideLeft, this.guideTop, this.guideLeft + this.guideWidth, this.guideTop + this.guideHeight);
        float f = this.screenHeight * 0.05f;
        // The top band ends f above the guide. With the numbers above, bottom = 312 - 96 = 216,
        // which leaves the text gap between 216 and 312 as topGapDim.
        this.topOverlayDim = new Rect(Integer.parseInt(StringCipher.decodeString(1263957624, new byte[]{}, -1743341932, false)) > 1 ? 1 : 0, Integer.parseInt(StringCipher.decodeString(1263957624, new byte[]{}, -1743341932, false)) > 1 ? 1 : 0, this.screenWidth, (int) (this.guideTop - f));

        this.topGapDim = new Rect(Integer.parseInt(StringCipher.decodeString(1263957624, new byte[]{}, -1743341932, false)) > 1 ? 1 : 0, this.topOverlayDim.bottom, this.screenWidth, this.mGuideRect.top);

        // The bottom band covers f pixels below the guide, for example 894 to 990, and its top
        // also bounds the side bands.
        this.bottomOverlayBarDim = new Rect(Integer.parseInt(StringCipher.decodeString(1263957624, new byte[]{}, -1743341932, false)) > 1 ? 1 : 0, this.mGuideRect.bottom, this.screenWidth, (int) (this.mGuideRect.bottom + f));

        // The side bands span only from the guide's top to its bottom (312 to 894 in the example),
        // to the left and right of the frame.
        this.leftOverlayDim = new Rect(Integer.parseInt(StringCipher.decodeString(1263957624, new byte[]{}, -1743341932, false)) > 1 ? 1 : 0, this.topGapDim.bottom, this.guideLeft, this.bottomOverlayBarDim.top);

        this.rightOverlayDim = new Rect(this.guideLeft + this.guideWidth, this.topGapDim.bottom, this.screenWidth, this.bottomOverlayBarDim.top);
    }

    @Override
    public Rect getGuideRect() {
        return this.mGuideRect;
    }

    /**
     * Drawing order is the top band, then the gap, bottom and side bands in a second colour, then
     * the guide frame, then the status text, so the text lands over the bands.
     */
    @Override
    public void onDrawOverlayView(Canvas canvas) {
        try {
            this.overlayPaint.setColor(Integer.parseInt(StringCipher.restoreString(1608136285, new byte[]{-66, -49}, -1634020354, 1132030811, 1371272123, false)) > -2 ? -1 : -2);
            canvas.drawRect(this.topOverlayDim, this.overlayPaint);
            // One parsed string selects between two values for all four remaining bands.
            this.overlayPaint.setColor(Integer.parseInt(StringCipher.unpackString(1621814351, -585104636, new byte[]{}, 1878585, 962790203, false)) > 1426063359 ? 1426063360 : 1426063359);
            canvas.drawRect(this.topGapDim, this.overlayPaint);
            canvas.drawRect(this.bottomOverlayBarDim, this.overlayPaint);
            canvas.drawRect(this.leftOverlayDim, this.overlayPaint);
            canvas.drawRect(this.rightOverlayDim, this.overlayPaint);
            if (this.guidePaint != null) {
                // This boolean dispatcher query decides whether the frame gets rounded corners
                // with 30 px radii or square corners.
                if (((Boolean) DrawCallDispatcher.invoke(null, DrawCallDispatcher.USE_ROUND_RECT, new Object[0])).booleanValue()) {
                    DrawCallDispatcher.invoke(canvas, DrawCallDispatcher.DRAW_ROUND_RECT, new Object[]{Float.valueOf(this.guideLeft), Float.valueOf(this.guideTop), Float.valueOf(this.guideLeft + this.guideWidth), Float.valueOf(this.guideTop + this.guideHeight), Float.valueOf(30.0f), Float.valueOf(30.0f), this.guidePaint});
                } else {
                    DrawCallDispatcher.invoke(canvas, DrawCallDispatcher.DRAW_RECT, new Object[]{Float.valueOf(this.guideLeft), Float.valueOf(this.guideTop), Float.valueOf(this.guideLeft + this.guideWidth), Float.valueOf(this.guideTop + this.guideHeight), this.guidePaint});
                }
            }
            Rect rect = new Rect();
            // The bounds give the text height used for the baseline below; the width is replaced
            // by the measured text width next.
            this.textPaint.getTextBounds(this.guideText, 0, ((Integer) ApiDispatcher.invoke(this.guideText, ApiDispatcher.STRING_LENGTH, new Object[0])).intValue(), rect);
            if (this.guidePaint != null) {
                if (((Long) ApiCallDispatcher.invoke(null, ApiCallDispatcher.CURRENT_TIME_MILLIS, new Object[0])).longValue() > ((Long) CallDispatcher.invoke(this.lastTextUpdateTime, CallDispatcher.LONG_VALUE, new Object[0])).longValue() + 400) {
                    this.lastTextUpdateTime = (Long) CallDispatcher2.invoke(null, CallDispatcher2.LONG_VALUE_OF, new Object[]{ApiCallDispatcher.invoke(null, ApiCallDispatcher.CURRENT_TIME_MILLIS, new Object[0])});
                }
                rect.right = (int) ((Float) CallDispatcher.invoke(this.textPaint, CallDispatcher.MEASURE_TEXT, new Object[]{this.guideText, 0, Integer.valueOf(((Integer) ApiDispatcher.invoke(this.guideText, ApiDispatcher.STRING_LENGTH, new Object[0])).intValue())})).floatValue();
                // Centres the text horizontally by moving left by half the width left over; for
                // example, (1080 - 400) / 2 = 340 for 400 px of text.
                rect.left = (int) (rect.left + ((this.screenWidth - rect.right) / 2.0f));
                // The baseline sits one text height above the top band's bottom edge, inside the
                // top band.
                CallDispatcher.invoke(canvas, CallDispatcher.DRAW_TEXT, new Object[]{this.guideText, Float.valueOf(rect.left), Float.valueOf(this.topOverlayDim.bottom - ((Integer) CallDispatcher.invoke(rect, CallDispatcher.RECT_HEIGHT, new Object[0])).intValue()), this.textPaint});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only updates the flag; the listener decision made in init is not revisited.
     */
    public void setAutoCaptureEnabled(boolean z) {
        this.autoCaptureEnabled = z;
    }

    /**
     * postInvalidate lets this be called from a non-UI thread. The text stays until
     * processFoundEdge or another setter replaces it.
     */
    public void setAlertGuideString(String str) {
        this.guideText = str;
        setAlertGuide();
        postInvalidate();
    }

    /**
     * On true, the state is recomputed from the last edge flag, so if edges are currently lost,
     * recogSuccess is cleared again at once. On false, the alert text and colour are shown.
     */
    public void setRecogSuccess(boolean success) {
        recogSuccess = success;
        if(recogSuccess) {
            processFoundEdge();
        }
        else {
            setAlertGuideString(StringCipher.unscrambleString(new byte[]{}, 1129678220, 341839109, 605436368, false));
        }
        postInvalidate();
    }

    /**
     * Exposes the bottom band rectangle, in screen pixels, as computed by calOverlayGuide.
     */
    public Rect getBottomOverlayBarDim() {
        return bottomOverlayBarDim;
    }

    // 리플렉션 호출에서 발생한 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
