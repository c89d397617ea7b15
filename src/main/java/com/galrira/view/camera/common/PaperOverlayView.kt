/*
 * Draws a camera overlay that frames a paper-shaped guide rectangle, shades everything outside it
 * and, when auto capture is on, outlines the edge polygon reported by the base class. The
 * constructor stores autoCaptureEnabled before init() runs. init() then registers the edge
 * callback and builds the edge path and paint. Each callback stores the success flag and points,
 * rebuilds mEdgePath in processFoundEdge, and invalidates the view so onDrawOverlayView draws the
 * new outline. onDrawOverlayView recomputes mGuideRect on every draw from the current view size
 * and the orientation profile.
 */
package com.galrira.view.camera.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.util.DisplayMetrics

import androidx.core.content.ContextCompat

import com.cs.android.SlifeCustomer.R
import com.inzisoft.mobile.data.MIDReaderProfile
import com.inzisoft.mobile.view.overlay.CameraOverlayView

import unnamed.ApplicationHolder
import unnamed.StringDecoder

open class PaperOverlayView : CameraOverlayView {
    constructor(context: Context) : this(context, false)
    /**
     * The flag must be set before init(), because init reads it to decide whether to register the
     * callback and create mEdgePath and mEdgePaint, which onDrawOverlayView dereferences under the
     * same flag.
     */
    constructor(context: Context, autoCaptureEnabled: Boolean) : super(context) {
        this.autoCaptureEnabled = autoCaptureEnabled
        init()
    }

    var mEdgeStrokeWidth = 0
    var mEdgePaint: Paint? = null
    var mEdgePath: Path? = null
    private var foundEdgePoints: Array<Point?>? = null
    private var isFindingSuccess = false
    private var guideShadow: NinePatchDrawable? = null
    /**
     * Multiplies the guide's shorter side to get its longer side in both orientations; 1.414 is
     * about the square root of two.
     */
    protected var paperAspectRatio : Float = 1.414f

    private var edgeTextSize = 0

    private var pendingFlag = false
    private var label: String? = null

    var autoCaptureEnabled = false

    internal var mFoundEdgeCallBackListener: CameraOverlayView.FoundEdgeCallbackListener =
        object : CameraOverlayView.FoundEdgeCallbackListener {
            // The state is stored before processFoundEdge reads it, then invalidate schedules a
            // redraw with the rebuilt path.
            override fun callback(success: Boolean, points: Array<Point?>?) {
                isFindingSuccess = success
                foundEdgePoints = points
                processFoundEdge()
                invalidate()
            }
        }

    /**
     * class 변수 초기화
     */
    private fun init() {

        label = StringDecoder.STLapc(-850408596, -50233898, ByteArray(0), false)

        val resources: Resources = context.resources
        val dm: DisplayMetrics = resources.getDisplayMetrics()
        // Scales the text size with screen density, e.g. 480 dpi gives 40.
        edgeTextSize = dm.densityDpi / 12
        //auto capture 사용할 경우에만 필요함
        if (autoCaptureEnabled) {
            // The listener is registered only here, so without auto capture no edge results arrive
            // and mEdgePath stays null.
            super.setFoundEdgeCallbackListener(mFoundEdgeCallBackListener)

            initDrawEdge()
        }

        // 가이드 테두리 리소스는 복호화한 값과 비교해 고른다
        val d = ContextCompat.getDrawable(
            context,
            if (Integer.parseInt(StringDecoder.STLapa(ByteArray(0), 1269762372, -361224501, false)) <= 2131230825)
                R.drawable.bg_camera_guide_line
            else
                R.drawable.border_shadow
        ) as NinePatchDrawable

        guideShadow = d
    }


    private fun initDrawEdge() {
        // Builds a green, round-capped, anti-aliased 10-pixel stroke; its color is replaced on
        // each successful detection.
        mEdgeStrokeWidth = 10

        mEdgePath = Path()
        mEdgePaint = Paint()

        mEdgePaint!!.setAntiAlias(true)

        mEdgePaint!!.setDither(true)

        mEdgePaint!!.setStyle(Paint.Style.STROKE)

        mEdgePaint!!.setStrokeCap(Paint.Cap.ROUND)

        mEdgePaint!!.setStrokeWidth(mEdgeStrokeWidth.toFloat())

        mEdgePaint!!.setColor(Color.GREEN)
    }

    /**
     * A null point array or a failed detection clears the path so a stale outline is not drawn. On
     * success, the path is rebuilt and the stroke color is picked from one of two resources.
     */
    private fun processFoundEdge() {
        if (foundEdgePoints != null) {
            if (isFindingSuccess) {
                // 초기화
                mEdgePath!!.reset()

                // 에지 색상 리소스는 복호화한 값과 비교해 고른다
                val colorId = if (Integer.parseInt(
                        StringDecoder.STLapf(454950277, 1709071344, ByteArray(0), 325896198, false)
                    ) <= 2131099701
                )
                    R.color.colorMain
                else
                    com.pririra.launcher.R.color.colorPrimary
                mEdgePaint!!.setColor(
                    ContextCompat.getColor(ApplicationHolder.getAppContext() as Context, colorId)
                )
                setPointsToPath(foundEdgePoints!!)
            } else {
                // 마지막에 찾은 에지들을 초기화한다.
                mEdgePath!!.reset()
            }
        } else {
            // 마지막에 찾은 에지들을 초기화한다.
            mEdgePath!!.reset()
        }
    }

    /**
     * Only a non-null point at index 0 starts the contour with moveTo and closes it. If index 0 is
     * null, later points append lineTo to an empty path and no closing segment is added. Four
     * corners give one moveTo, three lineTo calls and one closing lineTo.
     */
    private fun setPointsToPath(points: Array<Point?>) {
        var firstPoint: Point? = null
        val count = points.size
        for (index in 0 until count) {
            val p = points[index]
            if (p != null) {
                if (index == 0) {
                    mEdgePath!!.moveTo(p.x.toFloat(), p.y.toFloat())
                    firstPoint = p
                } else {
                    mEdgePath!!.lineTo(p.x.toFloat(), p.y.toFloat())
                }
            }
        }
        if (firstPoint != null) {
            mEdgePath!!.lineTo(firstPoint.x.toFloat(), firstPoint.y.toFloat())
        }
    }

    override fun onDrawOverlayView(canvas: Canvas) {
        //auto capture 사용할 경우에만 필요함
        if (autoCaptureEnabled) {
            canvas.drawPath(mEdgePath!!, mEdgePaint!!)
        }

        val guideWidth: Int
        val guideHeight: Int

        // Set Guide Rect
        if (MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
            // In portrait the guide is 80% of the view width, so a width of 1000 gives 800 by
            // 1131.
            guideWidth = width * 8 / 10
            guideHeight = (guideWidth * paperAspectRatio).toInt()
        } else {
            // In landscape the guide is 60% of the view height, so a height of 1000 gives 848 by
            // 600.
            guideHeight = height * 6 / 10
            guideWidth = (guideHeight * paperAspectRatio).toInt()
        }

        val guideLeft = (width - guideWidth) / 2
        // The guide is centred, then raised 50 px. With a height of 2000 and a guide height of
        // 1131, the top is 384.
        val guideTop = (height - guideHeight) / 2 - 50
        val guideRight = guideWidth + guideLeft
        val guideBottom = guideHeight + guideTop
        this.mGuideRect = Rect(guideLeft, guideTop, guideRight, guideBottom)

        //Redraw Guide Rect
        val paint = Paint()
        paint.setColor(Color.WHITE)
        paint.setStrokeWidth(10f)

        // Canvas 그리는 작업
        canvas.drawLine(guideLeft.toFloat(), guideTop.toFloat(), guideRight.toFloat(), guideTop.toFloat(), paint)
        canvas.drawLine(guideLeft.toFloat(), guideTop.toFloat(), guideLeft.toFloat(), guideBottom.toFloat(), paint)
        canvas.drawLine(guideLeft.toFloat(), guideBottom.toFloat(), guideRight.toFloat(), guideBottom.toFloat(), paint)
        canvas.drawLine(guideRight.toFloat(), guideTop.toFloat(), guideRight.toFloat(), guideBottom.toFloat(), paint)

        // init rect
        guideShadow!!.setBounds(mGuideRect)
        // The nine-patch is stretched to the guide bounds and drawn over the white lines.
        guideShadow!!.draw(canvas)

        paint.setColor(
            Color.parseColor(StringDecoder.STLape(-1363776366, ByteArray(0), 1088569713, -723842550, false))
        )
        // 가이드 영역 바깥을 채운다
        val rectUpper = Rect(0, 0, guideLeft, height)
        val rectDown = Rect(guideRight, 0, width, height)
        val rectLeft = Rect(guideLeft, 0, guideRight, guideTop)
        val rectRight = Rect(guideLeft, guideBottom, guideRight, height)
        //fill
        canvas.drawRect(rectUpper, paint)
        canvas.drawRect(rectDown, paint)
        canvas.drawRect(rectLeft, paint)
        canvas.drawRect(rectRight, paint)

        // 글자 스타일 설정
        paint.setStyle(Paint.Style.FILL)
        paint.setColor(0x01FFFFFF)
        paint.setTextSize(edgeTextSize.toFloat())
        paint.setTextAlign(Paint.Align.LEFT)

        // 글자 길이 측정
        val textRect = Rect()
        val text = label!!
        paint.getTextBounds(text, 0, text.length, textRect)
    }

}
