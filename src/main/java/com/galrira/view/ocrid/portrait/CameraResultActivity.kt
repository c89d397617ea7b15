/*
 * Runs a portrait camera preview that recognises an ID card and returns to the caller with a
 * recognition type in the result intent. onCreate fills the shared MIDReaderProfile, configures a
 * CameraPreviewInterface, starts the camera and then builds the guide overlay in initLayout, which
 * hands the overlay's guide rectangle and screen ROI to the preview. Recognition events reach
 * previewRecognizeListener: onCheckValidation judges each result by field lengths, and
 * onRecognitionEnded sets RESULT_OK and finishes. The overlay reports edge, recognition and
 * reflection trouble through mPreviewErrCallback, whose counters open showRetryDialog once one
 * reaches RETRY_LIMIT; that dialog pauses the preview and resumes it when closed. Library calls go
 * through dispatcher objects that take an Object array, and the lifecycle methods touch the
 * preview only after it has been created.
 */
package com.galrira.view.ocrid.portrait

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Vibrator
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.cs.android.SlifeCustomer.R
import com.inzisoft.mobile.data.IDCardRecognizeResult
import com.inzisoft.mobile.data.MIDReaderProfile
import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.recogdemolib.CameraPreviewInterface
import com.inzisoft.mobile.util.BeepSoundPool
import com.galrira.view.ocrid.common.IDCardTypeOverlayResultView
import java.lang.Integer
import unnamed.TextDecoder
import unnamed.ApiCallDispatcher
import unnamed.CallDispatcher
import unnamed.ApiDispatcher
import unnamed.CallDispatcher2
import unnamed.CodeDispatcher
import unnamed.DialogHelper

/**
 * Implements View.OnClickListener so that initLayout can register the activity itself on the
 * cancel button, and onClick then routes that button to onBackPressed.
 */
class CameraResultActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate, but only when savedInstanceState is null, so onPause, onResume and
     * onDestroy check isInitialized before using it.
     */
    private lateinit var mCameraPreviewInterface: CameraPreviewInterface
    /**
     * Built in initLayout; onRecognitionStarted reads its guideRect and screenRoi, and reading
     * this lateinit before initLayout has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mOverlayView: IDCardTypeOverlayResultView

    /**
     * Handed to the preview through SET_LAYOUT_VIEWS together with the overlay.
     */
    private var takeButton: Button? = null
    private var cancelButton: Button? = null
    /**
     * Resized in initLayout to fill the screen below the overlay's bottom bar.
     */
    private var bottomView: ViewGroup? = null

    /**
     * Never reassigned in this class, so the overlay is always built with false.
     */
    private var isFrontCamera: Boolean = false
    /**
     * Set in onCreate to 3 or 2 and returned to the caller as an int extra in onRecognitionEnded.
     */
    private var mRecogType = 0
    private var flagX: Boolean = false

    /**
     * Failure counters, one per PreviewErrCallback method; each is compared with RETRY_LIMIT on
     * its own, but showRetryDialog resets all three together.
     */
    private var edgeFailCount = 0
    private var recogFailCount = 0
    private var fallbackCount = 0

    // 카메라 프리뷰 인식 시작/종료/진행 콜백
    private val cameraFailedListener = CameraPreviewInterface.StartCameraFailedListener {
        // Closes without calling setResult, so the caller gets RESULT_CANCELED unless a result was
        // set earlier.
        finish()
    }

    /**
     * Registered in onCreate through SET_PREVIEW_RECOGNIZE_LISTENER; it receives start,
     * validation, end and failure events for preview recognition.
     */
    private val previewRecognizeListener = object : CameraPreviewInterface.PreviewRecognizeCheckListener {
        // Logs, vibrates, marks the overlay as successful, puts mRecogType into a new result
        // intent and finishes with RESULT_OK.
        override fun onRecognitionEnded() {
            val tag = TextDecoder.decodeG(-387732175, -1647196600, -2092897875, byteArrayOf(), false)
            val message = TextDecoder.decodeI(215458168, byteArrayOf(), 1002437474, -1157590855, 1569437551, false)
            // Throughout this class, array sizes, slot indexes and flags are chosen by comparing a
            // number parsed from a TextDecoder result; Integer.parseInt throws
            // NumberFormatException if that text is not a decimal integer.
            val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeI(220315891, byteArrayOf(), -845610130, 882946490, 2000672448, false)) > 1) 2 else 1)
            logArgs[if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0] = tag
            logArgs[if (Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) > 0) 1 else 0] = message
            // The cast to Int only checks the dispatcher's return type, and the value is not used.
            ApiDispatcher.invoke(null, ApiDispatcher.LOG, logArgs) as Int

            // The service name comes from TextDecoder, and the returned object must be a Vibrator
            // or the cast throws.
            val vibrator = getSystemService(TextDecoder.decodeG(-199946342, 411033518, -992637926, byteArrayOf(), false)) as Vibrator
            val vibrateArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) > 0) 1 else 0)
            // Puts the Long 200L in the argument slot for the VIBRATE dispatch.
            vibrateArgs[if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0] = 200L
            ApiCallDispatcher.invoke(vibrator, ApiCallDispatcher.VIBRATE, vibrateArgs)

            mOverlayView.setRecogSuccess(Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) > 0)

            val intent = Intent()
            val extraName = TextDecoder.decodeE(-1097692822, byteArrayOf(), -1253991280, 132661202, false)
            val recogType = mRecogType
            val extraArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeI(220315891, byteArrayOf(), -845610130, 882946490, 2000672448, false)) <= 1) 1 else 2)
            extraArgs[if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0] = extraName
            // The key and the int value land in the two slots chosen by the parsed comparisons, so
            // PUT_EXTRA_INT depends on those slots being filled in the right order.
            extraArgs[if (Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) > 0) 1 else 0] = recogType
            CodeDispatcher.invoke(intent, CodeDispatcher.PUT_EXTRA_INT, extraArgs) as Intent
            // setResult has to come before finish so that the caller receives the intent.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Reads the current IDCardRecognizeResult from the RecognizeResult instance and asks the
        // dispatcher for three field lengths, passing applicationContext each time.
        override fun onCheckValidation(): Boolean {
            val result = CallDispatcher.invoke(null, CallDispatcher.RECOGNIZE_RESULT_INSTANCE,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0)) as RecognizeResult
            val idCardResult = CallDispatcher.invoke(result, CallDispatcher.GET_ID_CARD_RESULT,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0)) as IDCardRecognizeResult

            val nameArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) > 0) 1 else 0)
            nameArgs[if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0] = applicationContext
            val nameLength = ApiCallDispatcher.invoke(idCardResult, ApiCallDispatcher.NAME_LENGTH, nameArgs) as Int

            val numberArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) > 0) 1 else 0)
            numberArgs[if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0] = applicationContext
            val numberLength = ApiCallDispatcher.invoke(idCardResult, ApiCallDispatcher.NUMBER_LENGTH, numberArgs) as Int

            val dateArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) > 0) 1 else 0)
            // Writes slot 0 directly, so the array size chosen above must be at least 1, or this
            // throws ArrayIndexOutOfBoundsException.
            dateArgs[0] = applicationContext
            val dateLength = ApiCallDispatcher.invoke(idCardResult, ApiCallDispatcher.DATE_LENGTH, dateArgs) as Int

            // A result passes when the name is longer than one character and either the number has
            // at least 11 characters or the date has exactly 8; for example, name 3, number 10 and
            // date 8 passes, while name 1 fails whatever the other two are.
            return nameLength > 1 && (numberLength >= 11 || dateLength == 8)
        }

        // Logs and then sends the overlay's current guideRect and screenRoi to the preview,
        // repeating the call at the end of initLayout so that each recognition run uses the
        // overlay's present geometry.
        override fun onRecognitionStarted() {
            val tag = LOG_TAG
            val message = TextDecoder.decodeD(byteArrayOf(), -1514438081, 1433548132, -1978925739, false)
            val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeI(220315891, byteArrayOf(), -845610130, 882946490, 2000672448, false)) > 1) 2 else 1)
            logArgs[if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0] = tag
            logArgs[if (Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) > 0) 1 else 0] = message
            ApiDispatcher.invoke(null, ApiDispatcher.LOG, logArgs) as Int

            val previewInterface = mCameraPreviewInterface
            val guideRect = mOverlayView.guideRect
            val screenRoi = mOverlayView.screenRoi

            val roiArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeI(220315891, byteArrayOf(), -845610130, 882946490, 2000672448, false)) <= 1) 1 else 2)
            roiArgs[if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0] = guideRect
            roiArgs[if (Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) > 0) 1 else 0] = screenRoi
            CallDispatcher.invoke(previewInterface, CallDispatcher.SET_GUIDE_ROI, roiArgs)
        }

        // Ignores type and resultCode; it logs and then posts the retry dialog with errType 4 or
        // 5, where 4 is ERROR_INFO and 5 matches no branch in showRetryDialog, so only the default
        // texts are shown.
        override fun onRecognitionFailed(type: Int, resultCode: Int) {
            val tag = LOG_TAG
            val message = TextDecoder.decodeH(byteArrayOf(), -795326538, -635286602, -169303691, -238039797, false)
            val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeI(220315891, byteArrayOf(), -845610130, 882946490, 2000672448, false)) > 1) 2 else 1)
            logArgs[if (Integer.parseInt(TextDecoder.decodeC(229254994, 352179676, byteArrayOf(), false)) > 1) 1 else 0] = tag
            logArgs[if (Integer.parseInt(TextDecoder.decodeL(-642366458, -667106344, -1269205425, 2001279697, byteArrayOf(83), false)) <= 0) 0 else 1] = message
            ApiDispatcher.invoke(null, ApiDispatcher.LOG, logArgs) as Int
            // runOnUiThread runs the block at once when already on the main thread and otherwise
            // posts it there, so the dialog is always built on the UI thread.
            runOnUiThread {
                showRetryDialog(if (Integer.parseInt(TextDecoder.decodeE(-965787517, byteArrayOf(), -1420870606, -33816210, false)) <= 5) 4 else 5)
            }
        }
    }


    /**
     * Passed to the CameraPreviewInterface constructor in onCreate; both methods are empty, and
     * this activity reacts to recognition through previewRecognizeListener instead.
     */
    private val mMoveToRecognizeActivityListener = object : CameraPreviewInterface.MoveToRecognizeActivityListener {
        override fun callback(pictureROI: Rect, resultCode: Int) {
        }

        override fun onCameraStarted() {
        }
    }

    /**
     * Handed to the overlay in initLayout; each method bumps its own counter, logs a prefix
     * followed by the count, and opens the retry dialog once that counter reaches RETRY_LIMIT.
     */
    private val mPreviewErrCallback: PreviewErrCallback = object : PreviewErrCallback {
        override fun findEdgeFailed() {
            // Adds 1 or 0 depending on the parsed value; with 1 the dialog opens on the 100th
            // consecutive edge failure after the last reset.
            edgeFailCount += if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) > 0) 1 else 0
            val tag = LOG_TAG
            val builder = StringBuilder()
            val prefix = TextDecoder.decodeC(2115036610, 1964256483, byteArrayOf(), false)
            val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) > 0) 1 else 0)
            prefixArgs[if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0] = prefix
            // Builds the log line through the StringBuilder dispatches in three steps: append the
            // decoded prefix, append the int count, then call toString.
            val prefixed = CallDispatcher2.invoke(builder, CallDispatcher2.APPEND_STRING, prefixArgs) as StringBuilder
            val count = edgeFailCount
            val countArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) > 0) 1 else 0)
            countArgs[if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0] = count
            val message = CallDispatcher2.invoke(CallDispatcher2.invoke(prefixed, CallDispatcher2.APPEND_INT, countArgs) as StringBuilder, CallDispatcher2.TO_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0)) as String
            val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeB(-2059476335, byteArrayOf(38), 661466461, false)) > 1) 2 else 1)
            logArgs[if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0] = tag
            logArgs[if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) <= 0) 0 else 1] = message
            // Only the two slots chosen above are written, while the array may hold one or two
            // entries depending on its own parsed comparison.
            CodeDispatcher.invoke(null, CodeDispatcher.LOG, logArgs) as Int

            // Uses >= rather than ==, so if the increment is 0 and the count never moves, no
            // dialog appears; once the dialog opens, the counters are reset inside
            // showRetryDialog.
            if (edgeFailCount >= RETRY_LIMIT) {
                runOnUiThread {
                    // Passes 1 (ERROR_LINE) or 0 (ERROR_NONE, which keeps the default texts).
                    showRetryDialog(if (Integer.parseInt(TextDecoder.decodeA(byteArrayOf(-6), -1814957866, 255872376, false)) <= 0) 0 else 1)
                }
            }
        }

        // Same flow as findEdgeFailed, but for recogFailCount and with a different decoded prefix.
        override fun recogFailed() {
            recogFailCount += if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) > 0) 1 else 0
            val tag = LOG_TAG
            val builder = StringBuilder()
            val prefix = TextDecoder.decodeC(-1547299918, -596575524, byteArrayOf(), false)
            val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) > 0) 1 else 0)
            prefixArgs[if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0] = prefix
            val prefixed = CallDispatcher2.invoke(builder, CallDispatcher2.APPEND_STRING, prefixArgs) as StringBuilder
            val count = recogFailCount
            val countArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) > 0) 1 else 0)
            countArgs[if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0] = count
            val message = CallDispatcher2.invoke(CallDispatcher2.invoke(prefixed, CallDispatcher2.APPEND_INT, countArgs) as StringBuilder, CallDispatcher2.TO_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0)) as String
            // The array holds two or three entries, and only the two slots chosen below are
            // written, so a third entry would stay null.
            val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeB(-2059476335, byteArrayOf(38), 661466461, false)) <= 3) 2 else 3)
            logArgs[if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0] = tag
            logArgs[if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) <= 0) 0 else 1] = message
            CodeDispatcher.invoke(null, CodeDispatcher.LOG, logArgs) as Int

            if (recogFailCount >= RETRY_LIMIT) {
                runOnUiThread {
                    // Passes 1 (ERROR_LINE) or 0 (ERROR_NONE), the same choice that findEdgeFailed
                    // makes.
                    showRetryDialog(if (Integer.parseInt(TextDecoder.decodeG(-129113251, -1509203255, -511337098, byteArrayOf(-29), false)) <= 1) 0 else 1)
                }
            }
        }

        // Same flow again, for fallbackCount and its own decoded prefix.
        override fun reflection() {
            fallbackCount += if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) > 0) 1 else 0
            val tag = LOG_TAG
            val builder = StringBuilder()
            val prefix = TextDecoder.decodeI(1964756087, byteArrayOf(), 121772778, -469754463, 472612632, false)
            val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) > 0) 1 else 0)
            prefixArgs[if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0] = prefix
            val prefixed = CallDispatcher2.invoke(builder, CallDispatcher2.APPEND_STRING, prefixArgs) as StringBuilder
            val count = fallbackCount
            val countArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) > 0) 1 else 0)
            countArgs[if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0] = count
            val message = CallDispatcher2.invoke(CallDispatcher2.invoke(prefixed, CallDispatcher2.APPEND_INT, countArgs) as StringBuilder, CallDispatcher2.TO_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0)) as String
            val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeB(-2059476335, byteArrayOf(38), 661466461, false)) <= 3) 2 else 3)
            logArgs[if (Integer.parseInt(TextDecoder.decodeI(-1425654737, byteArrayOf(), 1044774459, 1636865563, 1886405900, false)) > 1) 1 else 0] = tag
            logArgs[if (Integer.parseInt(TextDecoder.decodeF(-1987672205, -615648138, byteArrayOf(37), 1599080118, false)) <= 0) 0 else 1] = message
            CodeDispatcher.invoke(null, CodeDispatcher.LOG, logArgs) as Int

            if (fallbackCount >= RETRY_LIMIT) {
                runOnUiThread {
                    // Passes 2 (ERROR_REFLECTION) or 1 (ERROR_LINE).
                    showRetryDialog(if (Integer.parseInt(TextDecoder.decodeG(220342268, 727672799, -106831511, byteArrayOf(80), false)) > 1) 2 else 1)
                }
            }
        }
    }
    
    /**
     * Fetches the RecognizeResult instance again for each call and runs CLEAN_RESULT,
     * CLEAN_RECOG_DATA and CLEAR_IMAGE on it in that order; it is called from onBackPressed.
     */
    private fun cleanOcrData() {
        CallDispatcher.invoke(
            CallDispatcher.invoke(null, CallDispatcher.RECOGNIZE_RESULT_INSTANCE,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)) as RecognizeResult,
            CallDispatcher.CLEAN_RESULT,
            arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)
        )
        CallDispatcher.invoke(
            CallDispatcher.invoke(null, CallDispatcher.RECOGNIZE_RESULT_INSTANCE,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)) as RecognizeResult,
            CallDispatcher.CLEAN_RECOG_DATA,
            arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)
        )
        CallDispatcher.invoke(
            CallDispatcher.invoke(null, CallDispatcher.RECOGNIZE_RESULT_INSTANCE,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)) as RecognizeResult,
            CallDispatcher.CLEAR_IMAGE,
            arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) <= 1) 0 else 1)
        )
    }

    /**
     * Sets the content view, collects the buttons and the bottom view, builds the overlay from the
     * display metrics, wires the views into the preview, sizes the bottom view and sends the first
     * guide ROI; it needs mCameraPreviewInterface to exist already.
     */
    private fun initLayout() {
        // The layout, and each view id below, is picked by comparing a parsed number with a fixed
        // bound.
        setContentView(
            if (Integer.parseInt(TextDecoder.decodeD(byteArrayOf(), -116126135, 1615323233, 1858964535, false)) <= 2131558518)
                R.layout.slife_activity_ocr_id_camera_preview
            else
                R.layout.slife_activity_paper_camera
        )

        takeButton = findViewById<Button>(
            if (Integer.parseInt(TextDecoder.decodeC(-1715513980, 1218392770, byteArrayOf(), false)) <= 2131361962)
                R.id.button_take_camera
            else
                com.pririra.launcher.R.id.pririra_webview_bottom_button
        )

        bottomView = findViewById<ViewGroup>(
            if (Integer.parseInt(TextDecoder.decodeJ(-1249461386, -575148423, byteArrayOf(), -1287448359, -711797501, false)) <= 2131362245)
                R.id.ly_preview_bottom_view
            else
                R.id.ly_preview_top
        )

        // The same id expression is repeated in onClick, so both places must stay in step or the
        // click will not match.
        val button: Button? = findViewById<Button>(
            if (Integer.parseInt(TextDecoder.decodeK(1571923799, -1092518948, 73620601, byteArrayOf(), -1601688620, false)) <= 2131361958)
                R.id.button_cancel_camera
            else
                R.id.button_load_gallery
        )
        cancelButton = button
        // Only a button that was found gets the activity as its click listener; a missing one
        // leaves cancelButton null.
        if (button != null) {
            val listenerArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0) 1 else 0)
            listenerArgs[if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0] = this
            CallDispatcher2.invoke(button, CallDispatcher2.SET_ON_CLICK_LISTENER, listenerArgs)
        }

        val displayMetrics = DisplayMetrics()
        val manager = windowManager
        // Fills displayMetrics in place from the default display, and the overlay constructor
        // below then reads them.
        CallDispatcher.invoke(
            CodeDispatcher.invoke(manager, CodeDispatcher.GET_DEFAULT_DISPLAY,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)) as Display,
            CallDispatcher.GET_METRICS,
            arrayOf<Any?>(displayMetrics)
        )
        // The overlay gets mPreviewErrCallback here, which is how the failure counters are driven.
        mOverlayView = IDCardTypeOverlayResultView(this, isFrontCamera, displayMetrics, mPreviewErrCallback)

        // Must run after the overlay is built, since the overlay is one of the views passed
        // together with takeButton and the camera_preview id.
        CodeDispatcher.invoke(
            mCameraPreviewInterface,
            CodeDispatcher.SET_LAYOUT_VIEWS,
            arrayOf<Any?>(takeButton, mOverlayView, com.ml.mlrecoglib.R.id.camera_preview)
        )

        val point = Point()
        val sizeManager = windowManager
        // Fills point with the default display's size; point.y is used for the bottom view's
        // height.
        CallDispatcher.invoke(
            CodeDispatcher.invoke(sizeManager, CodeDispatcher.GET_DEFAULT_DISPLAY, arrayOf<Any?>()) as Display,
            CallDispatcher.GET_SIZE,
            arrayOf<Any?>(point)
        )

        val group = bottomView
        val params = if (group != null) {
            CallDispatcher.invoke(group, CallDispatcher.GET_LAYOUT_PARAMS, arrayOf<Any?>()) as ViewGroup.LayoutParams?
        } else {
            null
        }
        // Requires bottomView to exist and to have ConstraintLayout.LayoutParams; a null or any
        // other type makes this cast throw.
        val constraintParams = params as ConstraintLayout.LayoutParams
        // The height is the space below the overlay's bottom bar; for example, point.y 2000 and
        // bar bottom 1600 give 400.
        constraintParams.height = point.y - mOverlayView.bottomOverlayBarDim.bottom
        val layoutGroup = bottomView
        if (layoutGroup != null) {
            // Setting the params again makes the view take the new height.
            CallDispatcher.invoke(layoutGroup, CallDispatcher.SET_LAYOUT_PARAMS, arrayOf<Any?>(constraintParams))
        }

        val previewInterface = mCameraPreviewInterface
        val guideRect = mOverlayView.guideRect
        val screenRoi = mOverlayView.screenRoi
        // Sends the initial guide ROI; onRecognitionStarted sends it again at the start of each
        // recognition.
        CallDispatcher.invoke(previewInterface, CallDispatcher.SET_GUIDE_ROI, arrayOf<Any?>(guideRect, screenRoi))
    }

    /**
     * Writes settings into the shared MIDReaderProfile instance; onCreate calls it before creating
     * the preview interface and later overrides SET_USER_SCREEN_PORTRAIT.
     */
    private fun initProfile() {
        val profile = CodeDispatcher.invoke(null, CodeDispatcher.PROFILE_INSTANCE,
            arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)) as MIDReaderProfile
        profile.DEBUGABLE = Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0
        profile.SAVE_IMAGE = Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1
        profile.NEED_ENC_IMAGE_DATA = Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1
        profile.NEED_ENC_TEXT_DATA = Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1
        profile.SET_USE_MANUAL_CROP = Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0
        profile.SET_USER_SCREEN_PORTRAIT = Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1
        // The file name comes from TextDecoder, and the mode is fixed to AES-256.
        profile.ENC_FILE_NAME = TextDecoder.decodeB(-616418948, byteArrayOf(), 553408755, false)
        profile.ENCRYPT_MODE_TYPE = MIDReaderProfile.ENC_MODE_AES256
        profile.NO_RRN = Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1
        profile.SAVE_IMAGE_MODE = Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1
        profile.CHECK_VALIDATION = Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1
        // Fixed tuning values; PASS_FRAMES_PER_USE is overwritten in both branches below.
        profile.PASS_FRAMES_PER_USE = 5
        profile.ISGRAY_CHECK_PIXEL_SPACING = 20
        profile.ISGRAY_DETERMINE_RATIO = 90
        profile.SERIAL_NUMBER_MASKING = false
        // Chooses by whether deep learning is available: with it, auto-crop is on and one frame is
        // passed per use; without it, auto-crop is off and five are.
        if (CallDispatcher.invoke(null, CallDispatcher.IS_DEEP_LEARNING_AVAILABLE, arrayOf<Any?>()) as Boolean) {
            profile.USE_DEEP_LEARNING_AUTO_CROP = true
            profile.PASS_FRAMES_PER_USE = 1
        } else {
            profile.USE_DEEP_LEARNING_AUTO_CROP = false
            profile.PASS_FRAMES_PER_USE = 5
        }
        profile.USE_MOTION_DETECTION = false
    }

    // Resets the failure counters, logs the error text for the given error type and shows it; closing it resumes the preview.
    private fun showRetryDialog(errType: Int) {
        val previewInterface = mCameraPreviewInterface
        // Pauses the preview first, with a flag that comes from the parsed comparison.
        val paused = Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0
        val pauseArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0) 1 else 0)
        pauseArgs[if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0] = paused
        CallDispatcher.invoke(previewInterface, CallDispatcher.PAUSE_PREVIEW, pauseArgs)

        // All three counters get the same value, 1 or 0, so after a reset the next dialog needs
        // RETRY_LIMIT minus that value more failures.
        val resetCount = if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0
        fallbackCount = resetCount
        recogFailCount = resetCount
        edgeFailCount = resetCount

        // The default title and detail, each picked by a parsed comparison; they stay in place for
        // any errType without a branch below, such as ERROR_NONE or 5.
        val titleId = if (Integer.parseInt(TextDecoder.decodeG(149183265, 1566223830, -1837211602, byteArrayOf(), false)) > 2131755506)
            R.string.str_error_line_recog
        else
            R.string.str_error_info_recog
        val titleArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0) 1 else 0)
        titleArgs[if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0] = titleId
        var errStr = CallDispatcher.invoke(resources, CallDispatcher.GET_STRING, titleArgs) as String

        val detailId = if (Integer.parseInt(TextDecoder.decodeH(byteArrayOf(), 950837222, -26186952, 587522343, 1152874833, false)) > 2131755503)
            R.string.str_error_info_detail
        else
            R.string.str_error_blur_detail
        val detailArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0) 1 else 0)
        detailArgs[0] = detailId
        var descStr = CallDispatcher.invoke(resources, CallDispatcher.GET_STRING, detailArgs) as String

        // Each known error type replaces both the title and the detail with its own string
        // resources.
        when (errType) {
            ERROR_LINE -> {
                errStr = CallDispatcher.invoke(resources, CallDispatcher.GET_STRING, arrayOf<Any?>(R.string.str_error_line_recog)) as String
                descStr = CallDispatcher.invoke(resources, CallDispatcher.GET_STRING, arrayOf<Any?>(R.string.str_error_line_recog_detail)) as String
            }
            ERROR_REFLECTION -> {
                errStr = CallDispatcher.invoke(resources, CallDispatcher.GET_STRING, arrayOf<Any?>(R.string.str_error_reflection)) as String
                descStr = CallDispatcher.invoke(resources, CallDispatcher.GET_STRING, arrayOf<Any?>(R.string.str_error_reflection_detail)) as String
            }
            ERROR_BLUR -> {
                errStr = CallDispatcher.invoke(resources, CallDispatcher.GET_STRING, arrayOf<Any?>(R.string.str_error_blur)) as String
                descStr = CallDispatcher.invoke(resources, CallDispatcher.GET_STRING, arrayOf<Any?>(R.string.str_error_blur_detail)) as String
            }
            // Builds the title from the profile's PREVIEW_RECOG_FAIL_CNT_LIMIT turned into text
            // plus a decoded suffix, and takes the detail directly from TextDecoder.
            ERROR_INFO -> {
                val builder = StringBuilder()
                val limit = (CodeDispatcher.invoke(null, CodeDispatcher.PROFILE_INSTANCE, arrayOf<Any?>()) as MIDReaderProfile).PREVIEW_RECOG_FAIL_CNT_LIMIT
                val limitText = CodeDispatcher.invoke(null, CodeDispatcher.INT_TO_STRING, arrayOf<Any?>(limit)) as String
                val limitBuilder = CallDispatcher2.invoke(builder, CallDispatcher2.APPEND_STRING, arrayOf<Any?>(limitText)) as StringBuilder
                val suffix = TextDecoder.decodeK(-1955257931, 325547602, 821475026, byteArrayOf(), -360225668, false)
                errStr = CallDispatcher2.invoke(
                    CallDispatcher2.invoke(limitBuilder, CallDispatcher2.APPEND_STRING, arrayOf<Any?>(suffix)) as StringBuilder,
                    CallDispatcher2.TO_STRING,
                    arrayOf<Any?>()
                ) as String
                descStr = TextDecoder.decodeF(-636150049, 1754615984, byteArrayOf(), 2060079998, false)
            }
        }

        val tag = LOG_TAG
        val messageBuilder = CallDispatcher2.invoke(StringBuilder(), CallDispatcher2.APPEND_STRING, arrayOf<Any?>(errStr)) as StringBuilder
        // The logged and displayed message is title, then the decoded separator, then detail.
        val separator = TextDecoder.decodeI(1023895103, byteArrayOf(), 474770538, 1658960667, -1727187587, false)
        val message = CallDispatcher2.invoke(
            CallDispatcher2.invoke(
                CallDispatcher2.invoke(messageBuilder, CallDispatcher2.APPEND_STRING, arrayOf<Any?>(separator)) as StringBuilder,
                CallDispatcher2.APPEND_STRING,
                arrayOf<Any?>(descStr)
            ) as StringBuilder,
            CallDispatcher2.TO_STRING,
            arrayOf<Any?>()
        ) as String
        CodeDispatcher.invoke(null, CodeDispatcher.LOG, arrayOf<Any?>(tag, message)) as Int
        // The callback resumes the same preview instance that was paused at the start of this
        // method.
        DialogHelper.showWithCallback(this, message) { previewInterface.resumePreview() }
    }

    /**
     * Calls SET_ENABLE_NEXT_SHOT on the RecognizeResult instance, then passes the returned
     * resultCode and data on to this activity's caller and finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = CallDispatcher.invoke(null, CallDispatcher.RECOGNIZE_RESULT_INSTANCE,
            arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)) as RecognizeResult
        val flag = Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1
        val flagArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0) 1 else 0)
        flagArgs[if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) <= 1) 0 else 1] = flag
        CallDispatcher.invoke(result, CallDispatcher.SET_ENABLE_NEXT_SHOT, flagArgs)

        setResult(resultCode, data)
        finish()
    }

    /**
     * super.onBackPressed finishes the activity by default; the OCR data is cleaned afterwards,
     * while the activity is still finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        cleanOcrData()
    }

    /**
     * Matches the clicked view's id against the same expression used for the cancel button in
     * initLayout.
     */
    override fun onClick(v: View) {
        when (CodeDispatcher.invoke(v, CodeDispatcher.GET_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)) as Int) {
            if (Integer.parseInt(TextDecoder.decodeK(1571923799, -1092518948, 73620601, byteArrayOf(), -1601688620, false)) <= 2131361958) R.id.button_cancel_camera else R.id.button_load_gallery ->  {
                // Sets RESULT_CANCELED or 1 (the platform's RESULT_FIRST_USER) before
                // onBackPressed finishes, because a result set after finish would not reach the
                // caller.
                setResult(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) <= 1) Activity.RESULT_CANCELED else 1)
                onBackPressed()
            }
            else -> {}
        }
    }

    /**
     * Android calls this only for changes the activity handles itself; the preview is then started
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.START_PREVIEW,
            arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentWindow = getWindow()
        // Adds the flag value 128 to the window's flags before anything else is set up.
        val flagArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(113), 785718907, -1970399022, false)) > 0) 1 else 0)
        flagArgs[if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0] = 128
        CodeDispatcher.invoke(currentWindow, CodeDispatcher.ADD_FLAGS, flagArgs)

        val tag = LOG_TAG
        val message = TextDecoder.decodeH(byteArrayOf(), 59181775, -940685859, -1061855450, 382327635, false)
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeB(-1627221963, byteArrayOf(), -294862880, false)) > 1) 2 else 1)
        logArgs[if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0] = tag
        logArgs[if (Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0) 1 else 0] = message
        CallDispatcher.invoke(null, CallDispatcher.LOG, logArgs) as Int
        // A recreated activity closes at once without creating the camera, which is why later
        // lifecycle methods check isInitialized.
        if (savedInstanceState != null) {
            finish()
            return
        }

        // The profile is filled before the preview interface exists, so its settings are in place
        // when the camera is initialised below.
        initProfile()
        mRecogType = if (Integer.parseInt(TextDecoder.decodeG(-204573473, -207078313, -1912398584, byteArrayOf(), false)) > 2) 3 else 2

        flagX = Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0

        (CodeDispatcher.invoke(null, CodeDispatcher.PROFILE_INSTANCE,
            arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0)) as MIDReaderProfile)
            .SET_USER_SCREEN_PORTRAIT = Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0

        // 1 is the platform's portrait orientation constant and 0 is landscape; the statement just
        // above overrides the SET_USER_SCREEN_PORTRAIT value that initProfile wrote.
        setRequestedOrientation(if (Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0) 1 else 0)

        // mMoveToRecognizeActivityListener is passed here, which is why it has to be initialised
        // as a field before onCreate runs.
        mCameraPreviewInterface = CameraPreviewInterface(this, mMoveToRecognizeActivityListener)

        // Preview configuration: a picture size limit of 3000000, recognition type 3 (independent
        // of mRecogType), zero delays, and manual focus-capture and auto capture both turned off.
        CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.SET_PICTURE_SIZE_LIMIT, arrayOf<Any?>(3000000))
        CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.SET_RECOG_TYPE, arrayOf<Any?>(3))
        CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.SET_START_CAMERA_FAILED_LISTENER, arrayOf<Any?>(cameraFailedListener))
        CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.SET_TAKE_PICTURE_DELAY_TIME, arrayOf<Any?>(0))
        CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.SET_AUTO_CAPTURE_WAIT_TIME, arrayOf<Any?>(0))
        CallDispatcher.invoke(mCameraPreviewInterface, CallDispatcher.SET_FOCUS_AND_TAKE_PICTURE_ENABLE, arrayOf<Any?>(false))
        CallDispatcher.invoke(mCameraPreviewInterface, CallDispatcher.SET_USE_AUTO_CAPTURE, arrayOf<Any?>(false))
        (CodeDispatcher.invoke(null, CodeDispatcher.PROFILE_INSTANCE, arrayOf<Any?>()) as MIDReaderProfile).FIND_EDGE_ON_PREVIEW = true

        // The recognition listener and the preview-recognition switch are set before INIT_CAMERA
        // in this sequence.
        CallDispatcher.invoke(mCameraPreviewInterface, CallDispatcher.SET_PREVIEW_RECOGNIZE_LISTENER, arrayOf<Any?>(previewRecognizeListener))
        CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.SET_COPY_CHECK_ENABLE, arrayOf<Any?>(false))
        CallDispatcher.invoke(mCameraPreviewInterface, CallDispatcher.SET_PREVIEW_PICTURE_RECOG_ENABLE, arrayOf<Any?>(true))

        // initLayout comes after INIT_CAMERA because it passes views and the guide ROI to the
        // already-initialised preview.
        CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.INIT_CAMERA, arrayOf<Any?>())
        initLayout()

        val pool = CallDispatcher.invoke(null, CallDispatcher.BEEP_SOUND_POOL_INSTANCE, arrayOf<Any?>()) as BeepSoundPool
        // Loads the beep sound with the application context; the Boolean result is cast but not
        // used.
        CallDispatcher.invoke(pool, CallDispatcher.LOAD_BEEP_SOUND, arrayOf<Any?>(applicationContext)) as Boolean
    }

    /**
     * Releases the camera only if onCreate got far enough to create the preview interface.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::mCameraPreviewInterface.isInitialized) {
            CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.RELEASE_CAMERA,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0))
        }
    }

    /**
     * Pauses the preview with a flag from the parsed comparison, and only when the interface
     * exists.
     */
    override fun onPause() {
        super.onPause()
        if (this::mCameraPreviewInterface.isInitialized) {
            val previewInterface = mCameraPreviewInterface
            val paused = Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1
            val pauseArgs = arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1912425625, -1207002294, byteArrayOf(), 785718907, -1970399022, false)) > 0) 1 else 0)
            pauseArgs[if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0] = paused
            CallDispatcher.invoke(previewInterface, CallDispatcher.PAUSE_PREVIEW, pauseArgs)
        }
    }

    /**
     * Starts the preview again each time the activity resumes, including the first time after
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (this::mCameraPreviewInterface.isInitialized) {
            CodeDispatcher.invoke(mCameraPreviewInterface, CodeDispatcher.START_PREVIEW,
                arrayOfNulls<Any>(if (Integer.parseInt(TextDecoder.decodeJ(-1673932232, -1003218750, byteArrayOf(), -881850115, -1483823555, false)) > 1) 1 else 0))
        }
    }

    // 가이드 오버레이(IDCardTypeOverlayResultView)가 알리는 신분증 테두리 찾음/놓침
    interface EdgeStateListener {
        fun onEdgeFound()
        fun onEdgeLost()
    }

    /**
     * Extends EdgeStateListener with default methods: a found edge does nothing, and a lost edge
     * is forwarded to findEdgeFailed, so each lost edge counts toward edgeFailCount.
     */
    interface PreviewErrCallback : EdgeStateListener {
        fun findEdgeFailed()
        fun recogFailed()
        fun reflection()
        override fun onEdgeFound() {}
        override fun onEdgeLost() = findEdgeFailed()
    }

    /**
     * RETRY_LIMIT caps each failure counter; the error codes select a branch in showRetryDialog,
     * and ERROR_NONE has no branch, so the default texts are used.
     */
    companion object {
        /**
         * The simple class name, CameraResultActivity, is used as the log tag.
         */
        val LOG_TAG: String = CameraResultActivity::class.java.simpleName
        const val RETRY_LIMIT = 100

        const val ERROR_NONE = 0
        const val ERROR_LINE = 1
        const val ERROR_REFLECTION = 2
        const val ERROR_BLUR = 3
        const val ERROR_INFO = 4
    }
}
