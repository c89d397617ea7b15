/*
 * Runs an OCR ID-card capture flow. In preview mode, onCreate launches CameraResultActivity for a
 * result; otherwise it sets up a landscape capture screen. onActivityResult reads the recognition
 * result through ApiDispatcher and requires both image bytes and a bitmap. It accepts recognition
 * types 10 or 11 with a validity of 1, then hands the image to FaceQualityChecker, whose output
 * goes to cameraPresenter.onRecognized. Other outcomes either show a toast and relaunch the
 * camera, or pass an error code to cameraPresenter.onProgress. The presenter answers through the
 * ScanContract.View callbacks, and onResultReady stores the JSON it receives in
 * SSLifeApp.fileAttachData before finishing.
 */
package com.galrira.view.ocrid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.cs.android.SlifeCustomer.R
import com.inzisoft.mobile.data.IDCardRecognizeResult
import com.inzisoft.mobile.data.MIDReaderProfile
import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.view.CardPointView
import com.galrira.SSLifeApp
import com.galrira.view.BaseActivity
import com.galrira.view.ocrid.portrait.CameraResultActivity

import unnamed.ApiDispatcher
import unnamed.CameraPresenter
import unnamed.DialogHelper
import unnamed.FaceQualityChecker
import unnamed.LogHelper
import unnamed.ScanContract
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.UiDispatcher

/**
 * OCR 카메라 Activity
 */
class OcrIdCameraActivity : BaseActivity(), ScanContract.View {

    /**
     * Assigned only in initializePresenter, which must run before onCreate reaches attachHost; any
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var cameraPresenter: CameraPresenter

    /**
     * Set from GET_RESULT each time a capture result arrives in onActivityResult, and passed to
     * detectFacePreview once it has been checked for null.
     */
    private var mResult: RecognizeResult? = null

    /**
     * True launches CameraResultActivity from onCreate; false configures the in-place landscape
     * capture with a shoot button and a card point view.
     */
    private var isPreviewMode: Boolean = true

    /**
     * On success, the thumbnail is turned into a string through ENCODE_TO_STRING and forwarded to
     * the presenter together with the detected image and angle. On error, the stored OCR data is
     * released and the camera is launched again for a new attempt.
     */
    private fun detectFacePreview(ocrReesult: RecognizeResult, data: ByteArray, idImage: Bitmap) {
        LogHelper.logDebug(this, StringDecoder.decodePairKeyFirst(byteArrayOf(), -1053588047, -1744344854, false))
        FaceQualityChecker.OcrDetectorFactory.detect(this,
            data, idImage, object : FaceQualityChecker.DetectionListener {
                override fun onResult(
                    detectMatImage: ByteArray,
                    angle: Int,
                    thumnailImage: ByteArray
                ) {
                    // The cast to String throws if the dispatcher returns null or another type.
                    val qrString = ApiDispatcher.call(null, ApiDispatcher.ENCODE_TO_STRING, arrayOf<Any>(thumnailImage, 2)) as String
                    cameraPresenter.onRecognized(ocrReesult, qrString, detectMatImage, angle)
                }

                override fun onError(error: FaceQualityChecker.DetectionError) {
                    LogHelper.logDebug(this, "${StringDecoder.decodeTripleKeyThird(1890409501, 73192632, byteArrayOf(), -1850899592, false)}$error")
                    ToastUtil.showToast(StringDecoder.decodeTripleKeyFirst(byteArrayOf(), 777292781, 2039144666, 167594101, false))
                    // The previous result is released before the relaunch, so the next capture
                    // does not start with stale recognition data.
                    cleanOcrData()
                    moveCameraActivity()
                }
            })
    }

    /**
     * OCR 기능 실행
     */
    private fun moveCameraActivity(){
        // checkPermissions already requests any missing permissions, so returning here just skips
        // the launch.
        if(!checkPermissions()){
            return
        }else {
            startActivityForResult(
                Intent(this, CameraResultActivity::class.java),
                REQUEST_RECOG_RESULT
            )
        }
    }

    private fun cleanOcrData(){
        // Each line fetches the current result again through GET_RESULT, then applies
        // RECYCLE_IMAGE, CLEAR_DATA and RELEASE_RESULT in that order.
        ApiDispatcher.call(ApiDispatcher.call(null, ApiDispatcher.GET_RESULT, arrayOf<Any>()) as RecognizeResult?, ApiDispatcher.RECYCLE_IMAGE, arrayOf<Any>())
        ApiDispatcher.call(ApiDispatcher.call(null, ApiDispatcher.GET_RESULT, arrayOf<Any>()) as RecognizeResult?, ApiDispatcher.CLEAR_DATA, arrayOf<Any>())
        ApiDispatcher.call(ApiDispatcher.call(null, ApiDispatcher.GET_RESULT, arrayOf<Any>()) as RecognizeResult?, ApiDispatcher.RELEASE_RESULT, arrayOf<Any>())
    }
    /**
     * Closing ends the activity, because startScan only calls finish.
     */
    private fun tapClosePressed(){
        startScan()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * The presenter delivers the final JSON here; it is stored on the application object before
     * the activity finishes.
     */
    override fun onResultReady(jsonData: String) {
        LogHelper.logDebug(this, "${StringDecoder.decodeQuadKeySecond(932045969, byteArrayOf(), -2036143984, -1123578148, -515836282, false)}$jsonData")
        SSLifeApp.fileAttachData = jsonData
        startScan()
    }

    /**
     * Despite the ScanContract names, startScan finishes the activity, while stopScan and
     * retryScan only show or hide the loading indicator.
     */
    override fun startScan() {
        finish()
    }

    override fun stopScan() {
        showLoading()
    }

    override fun retryScan() {
        hideLoading()
    }

    /**
     * Every path ends in cameraPresenter.onPause: after the dialog is dismissed, when showing the
     * dialog throws, or at once when the activity is already finishing.
     */
    override fun showOcrFailedMessage(message: String) {
        if (!isFinishing) {
            try {
                DialogHelper.showMessageDialog(this, message) {
                    cameraPresenter.onPause()
                }
            } catch (e: Exception) {
                cameraPresenter.onPause()
            }
        } else {
            cameraPresenter.onPause()
        }
    }

    override fun showHint(message: String) {
        // Expects the current layout to contain tvGuideText; if it is missing, findViewById
        // returns null and the assignment throws.
        findViewById<TextView>(R.id.tvGuideText).text = message
    }


    override fun getContext(): Context {
        return this
    }

    override fun initializePresenter() {
        cameraPresenter = CameraPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == REQUEST_RECOG_RESULT) {
            // The expected code is -1 (Activity.RESULT_OK) when the parsed value is greater than
            // -2, and -2 otherwise. Any other result code finishes the activity, and a non-numeric
            // string makes parseInt throw NumberFormatException.
            if (resultCode == (if (Integer.parseInt(StringDecoder.decodePairKeyLast(-1153321861, -483558803, byteArrayOf(-42, 79), false)) > -2) -1 else -2)) {
                // Stays -999 for missing image data and becomes ERROR_WRONG_ID_CARD_TYPE for an
                // unsupported recognition type; both values reach cameraPresenter.onProgress.
                var errorCode = -999

                /**
                 * OCR 결과값 확인
                 * @key 결과 확인
                 */
                mResult = ApiDispatcher.call(null, ApiDispatcher.GET_RESULT, arrayOf<Any>()) as RecognizeResult?

                /**
                 * OCR 결과 이미지 데이터 전처리
                 * @key 이미지 정제
                 */
                val idImage = if (mResult != null)
                    // These raw bytes later become the data argument of detectFacePreview,
                    // alongside the bitmap.
                    ApiDispatcher.call(mResult, ApiDispatcher.GET_IMAGE_BYTES, arrayOf<Any>()) as ByteArray?
                else null

                val idBitmap = if (mResult != null)
                    ApiDispatcher.call(
                        mResult,
                        ApiDispatcher.GET_BITMAP,
                        arrayOf<Any>(true, false, true)
                    ) as Bitmap?
                else null

                // Without both the bytes and the bitmap, face detection cannot run, so the else
                // branch reports -999.
                if (idImage != null && idBitmap != null) {
                    val resultType = if (mResult != null) Integer.valueOf(
                        ApiDispatcher.call(
                            mResult,
                            ApiDispatcher.GET_RECOG_TYPE,
                            arrayOf<Any>()
                        ) as Int
                    ) else null

                    // resultType is a nullable Int, so a null never matches. For example, type 12
                    // skips to the else branch and reports -724.
                    if (resultType == 11 || resultType == 10) {
                        /**
                         * 식별증 결과값 확인 및 인식된 ocr 규격 체크
                         * @key 결과값 확인
                         */
                        val idCardResult =
                            if (mResult != null) ApiDispatcher.call(
                                mResult,
                                ApiDispatcher.GET_ID_RESULT,
                                arrayOf<Any>()
                            ) as IDCardRecognizeResult? else null
                        // Logs the validity value, or null when there is no ID result; GET_VALID
                        // is called again in the check below.
                        LogHelper.logDebug(this, "${StringDecoder.decodeTripleKeySecond(-997086024, byteArrayOf(), -606916645, -2034476860, false)}${
                            if (idCardResult != null) ApiDispatcher.call(
                                idCardResult,
                                ApiDispatcher.GET_VALID,
                                arrayOf<Any>()
                            ) as Int else null
                        }")

                        /**
                         * Qr 코드 인식 및 얼굴 인식 체크
                         * @key 결과값 확인
                         */
                        if (idCardResult != null && ApiDispatcher.call(
                                idCardResult,
                                ApiDispatcher.GET_VALID,
                                arrayOf<Any>()
                            ) as Int == 1 && mResult != null
                        ) {
                            // mResult is a mutable property, so the !! reasserts the null check
                            // made in the same condition.
                            detectFacePreview(mResult!!, idImage, idBitmap)
                        } else {
                            // An invalid or missing ID result shows a toast and reopens the camera
                            // for another capture.
                            ToastUtil.showToast(StringDecoder.decodeQuadKeyFirst(byteArrayOf(), -212775672, 526575069, 552057809, -2045929716, false))
                            moveCameraActivity()
                        }
                    } else {
                        LogHelper.logDebug(this, StringDecoder.decodePairKeySecond(-2081038980, byteArrayOf(), 315625503, false))
                        errorCode = ERROR_WRONG_ID_CARD_TYPE

                        cameraPresenter.onProgress(errorCode)
                    }
                } else {
                    LogHelper.logDebug(this, StringDecoder.decodeQuadKeySecond(-1463909914, byteArrayOf(), 1991130442, 504457186, -1997511947, false))
                    errorCode = -999

                    cameraPresenter.onProgress(errorCode)
                }
            }
            else{
                finish()
            }
        }
    }

    /**
     * Restarts the presenter after orientation or other configuration changes, since this activity
     * handles them itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        cameraPresenter.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake during capture; onDestroy clears the same flag.
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // 상태바 색상 설정
        val color = UiDispatcher.call(null, UiDispatcher.GET_COLOR, arrayOf<Any>(this,
            (if (Integer.parseInt(StringDecoder.decodePairKeyFirst(byteArrayOf(), -885598183, -971089700, false)) <= 17170445) android.R.color.black else android.R.color.transparent))) as Int
        // The colour resolved above is black when the parsed value is at most 17170445, and
        // transparent otherwise.
        window.setStatusBarColor(color)
        val decorView = window.decorView
        UiDispatcher.call(decorView, UiDispatcher.SET_TAG, arrayOf<Any>(0))


        setContentView(R.layout.slife_activity_ocr_id_camera)

        // Registers this activity as the presenter's view; this needs the content view set and
        // cameraPresenter initialised.
        cameraPresenter.attachHost(this)

        if(isPreviewMode){
            // The validation check level is set to 0 before any capture is launched.
            ApiDispatcher.call(null, ApiDispatcher.SET_VALIDATION_CHECK_LEVEL, arrayOf<Any>(0))
            if(!checkPermissions()){
                return
            }else{
                moveCameraActivity()
            }
        } else {
            // The landscape branch turns off the profile's portrait setting and forces landscape
            // orientation. It then wires the cancel button and gives the presenter the shoot
            // button, the preview container id and the card point view.
            val userPortraitProfile = UiDispatcher.call(null, UiDispatcher.GET_READER_PROFILE, arrayOf<Any>()) as MIDReaderProfile
            userPortraitProfile.SET_USER_SCREEN_PORTRAIT = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            findViewById<RelativeLayout>(R.id.cancel_button).setOnClickListener { tapClosePressed() }
            val cardPointView = findViewById<View>(R.id.card_point_view) as CardPointView
            val shootButton = findViewById<View>(R.id.shoot_btn)
            cameraPresenter.onCardPointTouched(shootButton, R.id.preview_container, cardPointView)
        }
    }

    /**
     * Clears the keep-screen-on flag, then calls onStart and onFinished on the presenter before
     * the superclass teardown.
     */
    override fun onDestroy() {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        cameraPresenter.onStart()
        cameraPresenter.onFinished()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume both call cameraPresenter.onStart.
        cameraPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        cameraPresenter.onStart()
    }

    /**
     * Passed to onProgress when the recognition type is neither 10 nor 11.
     */
    private val ERROR_WRONG_ID_CARD_TYPE = -724

    /**
     * Collects every PERMISSIONS entry that is not granted, requests them all in one call with
     * request code 1 and returns false. When the list stays empty, as with the empty PERMISSIONS
     * array, it returns true.
     */
    private fun checkPermissions() : Boolean
    {
        val permissionList = arrayListOf<String>()

        for (perm in PERMISSIONS) {
            if (ApiDispatcher.call(null, ApiDispatcher.CONTEXT_CHECK_PERMISSION, arrayOf<Any>(this, perm)) as Int != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(perm)
            }
        }

        if (!permissionList.isEmpty()) {
            ApiDispatcher.call(null, ApiDispatcher.REQUEST_PERMISSIONS, arrayOf<Any>(this, permissionList.toTypedArray(), 1))
            return false
        }

        return true
    }
    companion object {

        /**
         * Returns the shared PERMISSIONS array itself rather than a copy.
         */
        fun getPermissions(): Array<String> {
            return PERMISSIONS;
        }
        /** 프리뷰 카메라 요청코드 */
        private const val REQUEST_RECOG_RESULT = 100
        private const val REQUEST_RECOG_FINISHED = 101
        /**
         * The list that checkPermissions iterates; it is declared empty here.
         */
        private val PERMISSIONS = arrayOf<String>()
    }
}
