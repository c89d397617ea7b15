package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Face check of a recognised ID card: [OcrDetectorFactory.detect] finds the face on the card image through
 * [FaceDetectManager] and hands the face data, the quality code and the saved image to a [DetectionListener].
 */
object FaceQualityChecker {

    data class DetectionError(val reason: FaceDetectManager.DetectionResult)

    interface DetectionListener {
        fun onResult(colorJPG: ByteArray, faceQualityCode: Int, graceJPG: ByteArray)
        fun onError(e: DetectionError)
    }

    object OcrDetectorFactory {

        class InitializationException(message: String) : Exception(message)

        private var cacheDir: File? = null

        fun initialize(context: Context) {
            cacheDir = context.cacheDir
            if (FaceDetectManager.faceDetect == null) FaceDetectManager.faceDetect = FaceDetectManager.FaceDetect()
        }

        fun detect(context: Context, data: ByteArray, image: Bitmap, listener: DetectionListener) {
            val target = File(cacheDir ?: context.cacheDir, "face_detect.jpg")
            val resultBuf = ByteArray(data.size * 4 / 3 + 4)
            val detection = DetectFromBmpLambda(FaceDetectManager.ImageType.BITMAP, data, data.size, resultBuf, target, image, Ref.BooleanRef(),
                object : FaceDetectManager.DetectionListener {
                    override fun onSuccess(resultBuf: ByteArray, resultCode: Int, imageData: ByteArray) = listener.onResult(resultBuf, resultCode, imageData)
                    override fun onFailure(reason: FaceDetectManager.DetectionResult) = listener.onError(DetectionError(reason))
                })
            CoroutineScope(Dispatchers.Main).launch { detection() }
        }

        fun release() {
            FaceDetectManager.faceDetect = null
        }
    }
}
