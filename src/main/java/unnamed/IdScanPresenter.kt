/*
 * Drives an ID-card and driver-license scan screen: it writes scan settings into MIDReaderProfile,
 * builds a CameraPreviewInterface when the card-point view is touched, and reacts to that
 * preview's callbacks. A captured frame goes to handleResult in one of two ways: directly from the
 * preview listener, or through startRecognizer, whose RecognizeInterface reports back via
 * recognizeFinishListener. handleResult checks the image, the recognition type and the image
 * quality, then hands the data to OcrDetectorFactory.detect, and the view receives JSON through
 * onRecognized or onRecognizedLicense. Most failures show a toast or a message, and many end in
 * restart(), which pauses the preview and resumes it a second later. attachHost must run first,
 * since most paths read the lateinit scanView.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.view.View
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.inzisoft.mobile.data.IDCardRecognizeResult
import com.inzisoft.mobile.data.MIDReaderProfile
import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.recogdemolib.CameraPreviewInterface
import com.inzisoft.mobile.recogdemolib.RecognizeInterface
import com.inzisoft.mobile.view.CardPointView
import com.galrira.view.ocrid.common.OcrIdCameraOverlayView
import unnamed.FaceQualityChecker.OcrDetectorFactory
import java.nio.charset.Charset

/**
 * Implements the presenter side of ScanContract. The camera, recognizer and card-point view fields
 * stay null until onCardPointTouched and startRecognizer fill them.
 */
class IdScanPresenter : ScanContract.ScanPresenter {
    /**
     * Set only in attachHost. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var scanView: ScanContract.View

    /**
     * Through getView, code outside the class reaches the lateinit scanView, so the same
     * attach-before-use rule applies there.
     */
    companion object {
        /** The view of [presenter], for its listeners and runnables. */
        fun getView(presenter: IdScanPresenter): ScanContract.View = presenter.scanView
    }
    /**
     * Created anew on every onCardPointTouched and null before that. While it is null, onStart,
     * onStop and onResume do nothing and restart returns at once.
     */
    private var cameraPreview: CameraPreviewInterface? = null
    /**
     * Created by startRecognizer each time the preview hands over a picture, replacing any earlier
     * instance.
     */
    private var recognizer: RecognizeInterface? = null
    /**
     * Stored by onCardPointTouched and passed to each new RecognizeInterface in startRecognizer.
     */
    private var cardPointView: CardPointView? = null

    /**
     * handleResult passes this code to onProgress when the recognition type is neither 10 nor 11.
     * onProgress checks for it first and maps it to its own message.
     */
    val cancelCode = -724

    /**
     * Runs recognition on the picture region handed over by the preview callback, which stops the
     * camera before calling here. The outcome arrives in recognizeFinishListener.onFinish.
     */
    private fun startRecognizer(pictureROI: Rect?) {
        logDebug(this, STLaon.STLaph(byteArrayOf(), 1465222587, 968591000, -629437014, 118667428, false))

        // With no ROI, each edge is 1 or 0 from the same comparison. For example, a call result of
        // 5 gives Rect(1,1,1,1) and a result of 0 gives Rect(0,0,0,0).
        val roi : Rect = pictureROI ?: Rect(
            if (STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1) 1 else 0,
            if (STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1) 1 else 0,
            if (STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1) 1 else 0,
            if (STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1) 1 else 0
        )

        recognizer = RecognizeInterface(
            scanView.getActivity(),
            roi,
            if (STLaon.STLapj(-1119551984, 252371361, byteArrayOf(), 1731345257, 1432538964, false).toInt() > 0) 1 else 0,
            this.recognizeFinishListener
        )
        recognizer!!.setCardPointView(cardPointView)
        // recognize() returns nothing used here. Its result code reaches
        // recognizeFinishListener.onFinish, which either forwards to handleResult or shows a toast
        // and restarts.
        recognizer!!.recognize()
    }

    override fun onStart() {
        cameraPreview?.resumePreview()
    }

    override fun onStop() {
        cameraPreview?.stopCamera()
    }

    /**
     * Pauses the preview at once and schedules a resume 1000 ms later, so the preview stays paused
     * for about a second. Returns immediately while no preview exists.
     */
    override fun restart() {
        cameraPreview ?: return

        // Handler() binds to the calling thread's Looper, so restart must run on a thread that has
        // one, such as the main thread. The lambda re-reads cameraPreview when it fires, so it
        // resumes whichever preview is current at that moment.
        Handler().postDelayed({
                    cameraPreview?.resumePreview()
                }, 1000L)
        scanView.stopScan()

        // The pause runs right after the resume is posted. The !! holds because of the early
        // return above, and no code here ever sets the field back to null.
        cameraPreview!!.pausePreview()
    }

    /**
     * The ?. calls make this do nothing until onCardPointTouched and startRecognizer have created
     * their objects.
     */
    override fun onResume() {
        cameraPreview?.restartPreview()

        recognizer?.setOrientation()
    }

    /**
     * Must run before anything else that reads scanView. A failing detector initialisation is only
     * printed and does not stop the attach.
     */
    override fun attachHost(view: ScanContract.View) {
        logDebug(this, STLaon.STLapc(106706765, 904709291, byteArrayOf(), false))

        this.scanView = view
        try {
            OcrDetectorFactory.initialize(scanView.getContext())
        } catch (e: OcrDetectorFactory.InitializationException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the camera pipeline in three steps. It restarts any existing preview, writes scan
     * settings into the MIDReaderProfile instance, then creates a new CameraPreviewInterface wired
     * to the three listeners below and attaches the overlay to v with the given size.
     */
    override fun onCardPointTouched(
        v: View,
        size: Int,
        cardPointView: CardPointView
    ) {
        logDebug(this, STLaon.STLapc(2028254384, 1030161583, byteArrayOf(), false))

        cameraPreview?.restartPreview()

        // Several fields here, such as PASS_FRAMES_PER_USE and SET_USE_MANUAL_CROP, are also
        // written in onActivityAttached. If both get the same profile object, the later call's
        // values apply: for example, on a foldable onActivityAttached sets PASS_FRAMES_PER_USE to
        // 1, but a later call here sets it back to 5.
        var profile =
            MIDReaderProfile.getInstance()
        profile.SAVE_IMAGE = false
        profile.USE_DEEP_LEARNING = true
        profile.SAVE_IMAGE_MODE = false
        profile.SET_OCR_RRN_LENGTH = 6
        profile.PASS_FRAMES_PER_USE = 5
        profile.DEBUGABLE = STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1

        profile.ENABLE_TOAST = true
        profile.SET_USE_MANUAL_CROP = true

        profile.NEED_ENC_TEXT_DATA = true
        profile.NEED_ENC_IMAGE_DATA = true
        profile.ENCRYPT_MODE_TYPE = MIDReaderProfile.ENC_MODE_AES256
        profile.ENC_FILE_NAME = STLaon.STLapi(1782133691, byteArrayOf(), 1417705960, 720116899, -1221562742, false)
        profile.NO_RRN = false
        profile.FIND_EDGE_ON_PREVIEW = true

        profile.SET_USE_BEEP_SOUND = false
        profile.BEEP_SOUND_RES_ID = 0
        profile.CHECK_VALIDATION = false
        profile.SET_USE_LICENSE_REGION_CORRECTION = true
        profile.ALLOW_TO_RECOG_DIFFER_ORIENTATION = false
        profile.SET_USER_SCREEN_PORTRAIT = false
        profile.OCR_SUITABLE_SENSITIVITY = 0

        // The new preview replaces the field. moveToRecognizeActivityListener receives the picture
        // region and a result code when this preview hands off a frame.
        cameraPreview = CameraPreviewInterface(scanView.getActivity(), moveToRecognizeActivityListener)
        cameraPreview!!.setCardPointView(true)

        cameraPreview!!.setPeriod(1000)
        cameraPreview!!.setRestartTime(500)
        cameraPreview!!.setMarginLRRatio(0.3f)
        cameraPreview!!.setFocusArea(3000000)
        cameraPreview!!.setDegree(1)
        cameraPreview!!.setTorch(true)
        cameraPreview!!.setInitializeCameraFailedListener(startCameraFailedListener)

        cameraPreview!!.setPreviewRecognizeListener(previewListener)
        cameraPreview!!.makeOverlayView()

        cameraPreview!!
            .setCardPointView(
                v,
                OcrIdCameraOverlayView(scanView.getContext(), true),
                size
            )

        // Kept so startRecognizer can give the same view to each RecognizeInterface it creates.
        this.cardPointView = cardPointView
    }

    /**
     * Writes profile defaults when an activity attaches. Runtime comparisons decide the debug,
     * image-saving, encryption, manual-crop and portrait flags.
     */
    override fun onActivityAttached(activity: Activity) {
        MIDReaderProfile.getInstance().apply {
            DEBUGABLE = STLaon.STLapj(-1119551984, 252371361, byteArrayOf(), 1731345257, 1432538964, false).toInt() > 0

            SAVE_IMAGE = STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1
            NEED_ENC_IMAGE_DATA = STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1
            NEED_ENC_TEXT_DATA = STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1

            SET_USE_MANUAL_CROP = STLaon.STLapj(-1119551984, 252371361, byteArrayOf(), 1731345257, 1432538964, false).toInt() > 0
            SET_USER_SCREEN_PORTRAIT = STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1
            ENC_FILE_NAME = STLaon.STLapi(1782133691, byteArrayOf(), 1417705960, 720116899, -1221562742, false)
            ENCRYPT_MODE_TYPE = MIDReaderProfile.ENC_MODE_AES256

            NO_RRN = false
            SAVE_IMAGE_MODE = false
            CHECK_VALIDATION = false

            PASS_FRAMES_PER_USE = 5
            ISGRAY_CHECK_PIXEL_SPACING = 20
            ISGRAY_DETERMINE_RATIO = 90

            SERIAL_NUMBER_MASKING = false

            // Foldables get deep-learning auto crop with a PASS_FRAMES_PER_USE of 1. Other devices
            // keep auto crop off and use 5. Either way, this overrides the 5 set just above.
            if (CameraPreviewInterface.isFoldableDevice()) {
                USE_DEEP_LEARNING_AUTO_CROP = true
                PASS_FRAMES_PER_USE = 1
            } else {
                USE_DEEP_LEARNING_AUTO_CROP = false
                PASS_FRAMES_PER_USE = 5
            }
            USE_MOTION_DETECTION = false
        }
    }

    /**
     * Error sink for handleResult. It stops the scan, picks a message by code, shows it on the
     * view and sends the raw code to FirebaseInitializer.logMessage. For example, handleResult's
     * missing-image case calls onProgress(-999), which matches no specific code and gets the last,
     * default message.
     */
    override fun onProgress(msg: Int) {
        logDebug(this, STLaon.STLapb(680941712, byteArrayOf(), -723684671, false) + msg)

        scanView.stopScan()

        // Codes are checked in order: cancelCode (-724), then -3, then a code that is -1979019264
        // or -1979019265 depending on a runtime comparison. Anything else gets the final message.
        val sMsg = if (msg == cancelCode) STLaon.STLapf(-1688198406, 2043279153, byteArrayOf(), -2142263515, false)
            else if (msg == -3) STLaon.STLapa(byteArrayOf(), 1995709967, 1526023130, false)
            else if (msg == (if (STLaon.STLapi(2075547297, byteArrayOf(), 1132282073, 1684041371, -720698888, false)
                    .toInt() > -1979019265) -1979019264 else -1979019265))
                STLaon.STLapi(703170721, byteArrayOf(), 552158708, 342958879, -2028161174, false)
            else STLaon.STLapd(byteArrayOf(), -1001570907, -1065181568, -1697729613, false)

        logDebug(this, STLaon.STLapj(-924050566, -262054569, byteArrayOf(), 1114069153, 1049687891, false) + sMsg)

        scanView.showOcrFailedMessage(sMsg)

        // The numeric code, not the chosen text, is appended to the logged message.
        FirebaseInitializer.logMessage(STLaon.STLapd(byteArrayOf(), -773588013, 988034306, 1049375706, false) + msg)
    }

    /**
     * Called by the preview with the picture region and a result code. Only codes other than -3
     * and -1979019264 lead on to recognition.
     */
    private val moveToRecognizeActivityListener =
        object : CameraPreviewInterface.MoveToRecognizeActivityListener {
            override fun callback(pictureROI: Rect, resultCode: Int) {
                logDebug(
                    this,
                    STLaon.STLape(1962165864, byteArrayOf(), 384343025, 1621103674, false) + resultCode
                )

                // Codes -3 and -1979019264 each show a toast and then fall through to restart().
                // In the -3 case, the third toast argument is 2 or 1 depending on a runtime value.
                if (resultCode == -3) {
                    ToastUtil.show(
                        STLaon.STLapl(855627571, -948365412, 746291110, -258942336, byteArrayOf(), false),
                        STLaon.STLapc(-848027946, -650626494, byteArrayOf(), false).toInt() > 1,
                        if (STLaon.STLapd(byteArrayOf(), -906227444, 1051299792, -326120023, false).toInt() > 1) 2 else 1,
                        null
                    )
                } else if (resultCode == -1979019264) {
                    logDebug(this, STLaon.STLapi(1810609111, byteArrayOf(), 1358180433, 2033596451, -197520794, false))
                    ToastUtil.show(
                        STLaon.STLapl(855627571, -948365412, 746291110, -258942336, byteArrayOf(), false),
                        false, 2, null
                    )
                } else {
                    // Any other code stops the camera, runs startRecognizer on pictureROI and
                    // switches the view to scanning. The return skips restart(), so the preview
                    // stays stopped until onFinish decides what happens next.
                    logDebug(this, STLaon.STLapd(byteArrayOf(), 1431001098, 1636050070, -1890940070, false))

                    cameraPreview!!.stopCamera()

                    startRecognizer(pictureROI)

                    scanView.startScan()
                    return
                }
                restart()
            }

            override fun onCameraStarted() {
            }
        }

    /**
     * Counterpart of the OcrDetectorFactory.initialize call in attachHost.
     */
    override fun onFinished() {
        logDebug(this, STLaon.STLape(1238211300, byteArrayOf(), 1244178356, 864096745, false))

        OcrDetectorFactory.release()
    }

    /**
     * Preview path: when the library finishes recognition on the preview, the result is read from
     * RecognizeResult.getInstance() and goes straight to handleResult, without startRecognizer.
     */
    private val previewListener: CameraPreviewInterface.PreviewRecognizeListener =
        object : CameraPreviewInterface.PreviewRecognizeListener {
            override fun onRecognitionStarted() {
                logDebug(this, STLaon.STLaph(byteArrayOf(), 1733049184, 867956925, 1929224593, -571889111, false))
            }

            override fun onRecognitionEnded() {
                logDebug(this, STLaon.STLape(-155453091, byteArrayOf(), -1652833937, -836163225, false))

                val result: RecognizeResult = RecognizeResult.getInstance()
                handleResult(result)
            }
        }

    /**
     * Even when the camera fails to start, the view is switched to scanning through startScan.
     */
    private val startCameraFailedListener: CameraPreviewInterface.StartCameraFailedListener =
        object : CameraPreviewInterface.StartCameraFailedListener {
            override fun callback() {
                logDebug(this@IdScanPresenter, STLaon.STLape(1150428527, byteArrayOf(), -1884460747, 1883055954, false))

                scanView.startScan()
            }
        }

    /**
     * Receives the result code of each startRecognizer run. This decides whether the picture goes
     * on to handleResult or the preview restarts.
     */
    private val recognizeFinishListener: RecognizeInterface.RecognizeFinishListener =
        object : RecognizeInterface.RecognizeFinishListener {
            override fun onFinish(resultCode: Int) {
                logDebug(this@IdScanPresenter, STLaon.STLapb(-250238071, byteArrayOf(), -299648427, false) + resultCode)

                // 353637664 is the only code that reaches handleResult and skips restart(). Every
                // other code shows a toast and then restarts. For example, 1157974016 shows the
                // second message with flag false, and restart() then pauses the preview for a
                // second.
                when (resultCode) {
                    -1568496640, -1465865984, 707275328 -> ToastUtil.show(
                        STLaon.STLapg(-637241641, -464592251, -1514843214, byteArrayOf(), false),
                        STLaon.STLapg(608889865, 1354538838, 795919072, byteArrayOf(), false).toInt() > 1,
                        2, null
                    )
                    353637664 -> {
                        val result: RecognizeResult = RecognizeResult.getInstance()
                        handleResult(result)
                        return
                    }
                    1157974016, 1414550656 -> ToastUtil.show(
                        STLaon.STLapc(612169672, -1940008926, byteArrayOf(), false),
                        false, 2, null
                    )
                    else -> ToastUtil.show(
                        STLaon.STLapg(-637241641, -464592251, -1514843214, byteArrayOf(), false),
                        false, 2, null
                    )
                }
                restart()
            }
        }

    /**
     * Shared by both recognition paths. It passes a card to face detection only if the image, the
     * type and the quality all pass. Every failure ends in onProgress or in a toast plus
     * restart().
     */
    private fun handleResult(result: RecognizeResult) {
        logDebug(this, STLaon.STLapi(-1010157700, byteArrayOf(), -1145636620, 882960916, 1040631562, false))

        val imgBytes: ByteArray? = result.imageResult
        // isCrop and putBack are computed by the same expression; isLicense uses a different one.
        val isCrop = STLaon.STLapj(-1119551984, 252371361, byteArrayOf(), 1731345257, 1432538964, false).toInt() > 0
        val isLicense = STLaon.STLapf(1152698247, -1605049517, byteArrayOf(), 837940633, false).toInt() > 1
        val putBack = STLaon.STLapj(-1119551984, 252371361, byteArrayOf(), 1731345257, 1432538964, false).toInt() > 0
        val bitmap = result.getImageResultBitmap(isCrop, isLicense, putBack)

        // detectFace needs both the raw bytes and the decoded bitmap. If either is null, the code
        // -999 goes to onProgress.
        if (imgBytes == null || bitmap == null) {
            logDebug(this, STLaon.STLapf(-1732377427, 1540548530, byteArrayOf(), -668919415, false))

            onProgress(-999)
            return
        }

        val format = result.recogType
        // Only types 10 and 11 are handled. onRecognized treats 11 as the record with all license
        // fields and 10 as the one with placeholders.
        if (format != 11 && format != 10) {
            logDebug(this, STLaon.STLapg(1347458609, -298188233, -1647408148, byteArrayOf(), false))

            onProgress(cancelCode)
            return
        }

        // The cast assumes types 10 and 11 carry an IDCardRecognizeResult. Other types return
        // above and never reach it.
        val recognizeResult = result.getuRetResult() as IDCardRecognizeResult

        logDebug(
            this,
            STLaon.STLapj(1400094760, -1795719493, byteArrayOf(), 876033880, -390129343, false) + recognizeResult.imageQuality
        )

        // Only quality 1 proceeds. For example, a quality of 0 or 2 shows a toast and restarts the
        // preview.
        if (recognizeResult.imageQuality == 1)
            detectFace(result, imgBytes, bitmap)
        else {
            ToastUtil.show(STLaon.STLape(1879343330, byteArrayOf(), 2005275814, -2017309276, false), false, 2, null)

            restart()
        }
    }

    /**
     * Passes the bytes and bitmap to OcrDetectorFactory.detect. The DetectionResultListener holds
     * this presenter and the original result for the detection callback.
     */
    private fun detectFace(result: RecognizeResult, imgBytes: ByteArray, bitmap: Bitmap) {
        logDebug(this, STLaon.STLapf(805089406, -269916557, byteArrayOf(), 689258465, false))

        val detectionResultListener = DetectionResultListener(this, result)
        OcrDetectorFactory.detect(
            scanView.getActivity(), imgBytes, bitmap,
            detectionResultListener
        )
    }

    /**
     * Turns a result into JSON for the view. Type 11 fills all license fields through the
     * context-based getters. Type 10 fills only the personal fields and uses one repeated
     * expression for the five license fields. Other types show a message and return without
     * calling onResultReady.
     */
    override fun onRecognized(
        result: RecognizeResult,
        extra: String?,
        imgBytes: ByteArray,
        quality: Int
    ) {
        STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)

        val context: Context = scanView.getContext()

        val ld = result.getuRetResult() as IDCardRecognizeResult

        val encType: Charset = Charset.defaultCharset()
        // recogText is imgBytes decoded with the platform default charset, and length counts
        // bytes, not characters. For example, three UTF-8 bytes holding one two-byte and one
        // one-byte character give length 3 but 2 characters.
        val recogText = String(imgBytes, encType)
        val length = imgBytes.size

        val json: String
        val recogType = result.recogType
        if (recogType != 10) {
            if (recogType != 11) {
                logDebug(this, STLaon.STLapj(1033468271, 1643560926, byteArrayOf(), 2130041181, -668332902, false))
                MessageUtil.show(context, STLaon.STLapg(1876600807, 339550751, 1885124587, byteArrayOf(), false))
                return
            }
            val recordKind = STLaon.STLapi(-1252050451, byteArrayOf(), 808365195, -635183504, -112852428, false)
            val name: String = ld.getNameText(context)
            val rrnFront: String = ld.getRrnFrontText(context)
            val rrnBack: String = ld.getRrnBackText(context)
            val issueDate: String = ld.getIssueDateText(context)
            val issuer: String = ld.getIssuerText(context)
            val licenseNumber: String = ld.getLicenseNumberText(context)
            val licenseType: String = ld.getLicenseTypeText(context)
            val licenseSerial: String = ld.getLicenseSerialText(context)
            val expiryDate: String = ld.getExpiryDateText(context)
            val licenseCondition: String = ld.getLicenseConditionText(context)
            // extra!! throws NullPointerException when extra is null, so callers must supply it
            // whenever the type is 10 or 11.
            val driverLicenseRecord = DriverLicenseRecord(
                recordKind, name, rrnFront, rrnBack, issueDate, issuer,
                licenseNumber, licenseType, licenseSerial, expiryDate, licenseCondition,
                extra!!, quality, length, recogText
            )
            logDebug(this, STLaon.STLapi(274038244, byteArrayOf(), 1547089302, 969689689, 3252822, false))
            json = toJson(driverLicenseRecord)
        } else {
            val recordKind = STLaon.STLapb(-1647876084, byteArrayOf(), 422076371, false)
            val name: String = ld.getNameText(context)
            val rrnFront: String = ld.getRrnFrontText(context)
            val rrnBack: String = ld.getRrnBackText(context)
            val issueDate: String = ld.getIssueDateText(context)
            val issuer: String = ld.getIssuerText(context)
            val empty1 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val empty2 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val empty3 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val empty4 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val empty5 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val driverLicenseRecord = DriverLicenseRecord(
                recordKind, name, rrnFront, rrnBack, issueDate, issuer,
                empty1, empty2, empty3, empty4, empty5,
                extra!!, quality, length, recogText
            )
            logDebug(this, STLaon.STLaph(byteArrayOf(), -1964631713, -373107009, -1274227291, -1246131364, false))
            json = toJson(driverLicenseRecord)
        }

        // Reached only for types 10 and 11. The JSON carries DriverLicenseRecord's fields as Gson
        // serializes them.
        scanView.onResultReady(json)
    }

    /**
     * Same flow as onRecognized, with two differences: it reads fields through the getters without
     * a context, and it builds a LicenseRecord, which has no issuer field.
     */
    override fun onRecognizedLicense(
        result: RecognizeResult,
        extra: String?,
        imgBytes: ByteArray,
        quality: Int
    ) {
        STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)

        val context: Context = scanView.getContext()

        val ld = result.getuRetResult() as IDCardRecognizeResult

        val encType: Charset = Charset.defaultCharset()
        val recogText = String(imgBytes, encType)
        val length = imgBytes.size

        val json: String
        val recogType = result.recogType
        if (recogType != 10) {
            if (recogType != 11) {
                logDebug(this, STLaon.STLapj(1033468271, 1643560926, byteArrayOf(), 2130041181, -668332902, false))
                MessageUtil.show(context, STLaon.STLapg(1876600807, 339550751, 1885124587, byteArrayOf(), false))
                return
            }
            val recordKind = STLaon.STLapi(-1252050451, byteArrayOf(), 808365195, -635183504, -112852428, false)
            val name: String = ld.getName()
            val rrnFront: String = ld.getRrnFront()
            val rrnBack: String = ld.getRrnBack()
            val issueDate: String = ld.getIssueDate()
            val licenseNumber: String = ld.getLicenseNumber()
            val licenseType: String = ld.getLicenseType()
            val licenseSerial: String = ld.getLicenseSerial()
            val expiryDate: String = ld.getExpiryDate()
            val licenseCondition: String = ld.getLicenseCondition()
            val driverLicenseRecord = LicenseRecord(
                recordKind, name, rrnFront, rrnBack, issueDate,
                licenseNumber, licenseType, licenseSerial, expiryDate, licenseCondition,
                extra!!, quality, length, recogText
            )
            logDebug(this, STLaon.STLapi(274038244, byteArrayOf(), 1547089302, 969689689, 3252822, false))
            json = toJson(driverLicenseRecord)
        } else {
            val recordKind = STLaon.STLapb(-1647876084, byteArrayOf(), 422076371, false)
            val name: String = ld.getName()
            val rrnFront: String = ld.getRrnFront()
            val rrnBack: String = ld.getRrnBack()
            val issueDate: String = ld.getIssueDate()
            val empty1 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val empty2 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val empty3 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val empty4 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val empty5 = STLaon.STLapd(ByteArray(0), -1861214745, 162175751, -1655994182, false)
            val driverLicenseRecord = LicenseRecord(
                recordKind, name, rrnFront, rrnBack, issueDate,
                empty1, empty2, empty3, empty4, empty5,
                extra!!, quality, length, recogText
            )
            logDebug(this, STLaon.STLaph(byteArrayOf(), -1964631713, -373107009, -1274227291, -1246131364, false))
            json = toJson(driverLicenseRecord)
        }

        scanView.onResultReady(json)
    }

    private fun toJson(o: Any): String {
        val GSON_BUILDER = GsonBuilder().disableHtmlEscaping()
        val GSON: Gson = GSON_BUILDER.create()

        return GSON.toJson(o).toString()
    }
}
