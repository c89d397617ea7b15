/*
 * Receives the outcome of a face-quality check for one recognized document and passes it on to the
 * presenter. On success it logs the quality code, Base64-encodes the second JPEG, hands the
 * recognition result, that encoded image, the colour JPEG and the code to
 * ScanPresenter.onRecognized, and then asks the view to retry scanning. On failure it logs the
 * error, shows a toast and pauses the presenter. Both paths build their log text through
 * CoreCalls.invoke with append and toString selectors, and each argument array's size and slot
 * come from decoded numeric strings.
 */
package unnamed

import com.inzisoft.mobile.data.RecognizeResult

/**
 * Keeps the presenter and the OCR result given at construction, so both callbacks report against
 * that same pair.
 */
class DetectFaceDetectionResultListener(val outer: ScanPresenter, val ocrResult: RecognizeResult) : FaceQualityChecker.DetectionListener {
    override fun onResult(colorJPG: ByteArray, faceQualityCode: Int, graceJPG: ByteArray) {
        // Array sizes and slots are computed from decoded values; calls go through index-based dispatch
        val builder = StringBuilder()
        val prefix = StringDecoder.decode(-1389651058, 1961538396, -1587189613, 289633158, byteArrayOf(), false)
        val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-885895761, -118057756, byteArrayOf(), false)) > 0) 1 else 0)
        prefixArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-81), -556219194, 461806535, 826167722, false)) > 1) 1 else 0] = prefix
        // Each argument array gets one slot when the decoded count is positive, and the value is
        // stored at index 0 or 1 by another decoded number, so that index must stay within the
        // size chosen just above or the store throws.
        val builder1 = CoreCalls.invoke(builder, CoreCalls.APPEND_STRING, prefixArgs) as StringBuilder
        val codeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-885895761, -118057756, byteArrayOf(), false)) > 0) 1 else 0)
        codeArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-81), -556219194, 461806535, 826167722, false)) > 1) 1 else 0] = faceQualityCode
        val builder2 = CoreCalls.invoke(builder1, CoreCalls.APPEND_INT, codeArgs) as StringBuilder
        val separator = StringDecoder.decode(330819401, 1972614135, byteArrayOf(), -178943186, -2035099693, false)
        LogHelper.logDebug(this, CoreCalls.invoke(CoreCalls.invoke(CoreCalls.invoke(builder2,
                CoreCalls.APPEND_STRING, arrayOf<Any?>(separator)) as StringBuilder, CoreCalls.APPEND_OBJECT, arrayOf<Any?>(graceJPG)) as StringBuilder,
                CoreCalls.TO_STRING, arrayOfNulls<Any>(0)) as String)
        // Only graceJPG is Base64-encoded for the presenter, while the colour bytes are passed
        // through as raw bytes.
        val faceImg = AndroidCalls.invoke(null, AndroidCalls.ENCODE_BASE64, arrayOf<Any?>(graceJPG, 2)) as String
        // 최종 결과 전달
        outer.onRecognized(ocrResult, faceImg, colorJPG, faceQualityCode)
        // Asking the view to retry right after delivery keeps scanning going on success, unlike
        // onError, which pauses the presenter.
        ScanPresenter.getView(outer).retryScan()
    }

    override fun onError(e: FaceQualityChecker.DetectionError) {
        val builder = StringBuilder()
        val prefix = StringDecoder.decode(-818324322, byteArrayOf(), 2092629149, 273685829, false)
        val prefixArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-885895761, -118057756, byteArrayOf(), false)) > 0) 1 else 0)
        prefixArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-81), -556219194, 461806535, 826167722, false)) > 1) 1 else 0] = prefix
        val builder1 = CoreCalls.invoke(builder, CoreCalls.APPEND_STRING, prefixArgs) as StringBuilder
        val errorArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-885895761, -118057756, byteArrayOf(), false)) > 0) 1 else 0)
        errorArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-81), -556219194, 461806535, 826167722, false)) > 1) 1 else 0] = e
        LogHelper.logDebug(this, CoreCalls.invoke(CoreCalls.invoke(builder1, CoreCalls.APPEND_OBJECT, errorArgs) as StringBuilder, CoreCalls.TO_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-81), -556219194, 461806535, 826167722, false)) > 1) 1 else 0)) as String)
        // The toast's text, its boolean flag and its third argument (3 or 2) all come from decoded
        // strings compared against fixed thresholds.
        ToastUtil.show(StringDecoder.decode(763836339, 1029907864, byteArrayOf(), -263560274, false),
                Integer.parseInt(StringDecoder.decode(byteArrayOf(-81), -556219194, 461806535, 826167722, false)) > 1,
                if (Integer.parseInt(StringDecoder.decode(1036150033, byteArrayOf(), -1837679700, -1566568715, -1753807185, false)) > 3) 3 else 2, null)

        // 일시정지
        outer.onPause()
    }

}
