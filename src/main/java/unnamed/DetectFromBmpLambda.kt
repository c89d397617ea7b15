/*
 * Runs one face-detection pass on an encoded image and reports the outcome to a listener. Inside
 * an IO context, invoke() runs a quality check, then detection into resultBuf, publishing the
 * detection code through the shared FaceDetectManager.resultCode, then writes img as a JPEG to
 * target. Back in the caller's context, any reason other than SUCCESS goes to onFailure. Otherwise
 * onSuccess gets the buffer, the code and image data read from target, or taken from img when
 * writing the file failed. compressFail is a caller-supplied reference, so a write failure set
 * here stays visible outside this object.
 */
package unnamed

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.FaceDetectManager.DetectionListener
import unnamed.FaceDetectManager.DetectionResult
import unnamed.FaceDetectManager.ImageType

class DetectFromBmpLambda(private val imageType: ImageType,
                          private val imageData: ByteArray,
                          private val dataLength: Int,
                          private val resultBuf: ByteArray,
                          private val target: File,
                          private val img: Bitmap,
                          private val compressFail: Ref.BooleanRef,
                          private val listener: DetectionListener?) {

    suspend operator fun invoke() {
        var errorReason: DetectionResult? = null
        // Quality check, detection and saving of the image run off the calling dispatcher
        withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            val t = if (imageType == ImageType.BITMAP) {
                FaceDetectManager.faceDetect!!.FA_QA_BMP(imageData, dataLength, IntArray(1))
            } else {
                FaceDetectManager.faceDetect!!.FA_QA_JPG(imageData, dataLength, IntArray(1))
            }
            // A quality failure is only recorded; detection still runs, and a detection failure
            // below replaces this reason.
            if (t != 0) {
                errorReason = FaceDetectManager.getErrorReason(t)
            }
            // The shared resultCode holds -1 while detection runs, then the native return value.
            FaceDetectManager.resultCode = -1
            val reslut_code = if (imageType == ImageType.BITMAP) {
                FaceDetectManager.faceDetect!!.FA_Detect_bmp_base64(imageData, dataLength, resultBuf)
            } else {
                FaceDetectManager.faceDetect!!.FA_Detect_jpg_base64(imageData, dataLength, resultBuf)
            }
            FaceDetectManager.resultCode = reslut_code

            // Only negative codes count as failure; zero or positive codes keep any quality-check
            // reason.
            if (FaceDetectManager.resultCode < 0) {
                errorReason = DetectionResult.FAILED_TO_GET_FACE_DATA
            }

            saveBmp(target, img)
        }
        notifyResultListener(errorReason)
    }

    private fun saveBmp(target: File, img: Bitmap) {
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(target)
            // JPEG at quality 70; only an IOException, including failing to open target, sets
            // compressFail.
            img.compress(Bitmap.CompressFormat.JPEG, 70, fos)
        } catch (e: IOException) {
            compressFail.element = true
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyResultListener(errorReason: DetectionResult?) {
        // A SUCCESS reason is treated like no reason, so only other values return early via
        // onFailure.
        if (errorReason != null && errorReason != DetectionResult.SUCCESS) {
            if (listener != null) {
                listener.onFailure(errorReason)
            }
            return
        }
        // Fall back to the in-memory bitmap when writing the target file failed
        if (compressFail.element) {
            listener?.onSuccess(resultBuf, FaceDetectManager.resultCode, img.toImageData())
        } else {
            listener?.onSuccess(resultBuf, FaceDetectManager.resultCode, target.readImageData())
        }
    }
}
