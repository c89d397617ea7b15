package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.Rect
import android.media.FaceDetector
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Face check of the ID-card image: quality check (a face is found) and the face cut out as base64 JPEG,
 * on the framework's face detector.
 */
object FaceDetectManager {

    enum class ImageType { BITMAP, JPEG }

    enum class DetectionResult { SUCCESS, NO_FACE_FOUND, FAILED_TO_GET_FACE_DATA }

    interface DetectionListener {
        fun onSuccess(resultBuf: ByteArray, resultCode: Int, imageData: ByteArray)
        fun onFailure(reason: DetectionResult)
    }

    var faceDetect: FaceDetect? = FaceDetect()

    var resultCode = -1

    fun getErrorReason(code: Int): DetectionResult = if (code == 0) DetectionResult.SUCCESS else DetectionResult.NO_FACE_FOUND

    class FaceDetect {

        /** Quality check: 0 when a face is found, -1 when none; [out] gets the number of faces. */
        fun FA_QA_BMP(data: ByteArray, length: Int, out: IntArray): Int {
            val faces = findFaces(data, length)
            out[0] = faces.size
            return if (faces.isEmpty()) -1 else 0
        }

        fun FA_QA_JPG(data: ByteArray, length: Int, out: IntArray): Int = FA_QA_BMP(data, length, out)

        /** Writes the first face, cut out as JPEG, base64 into [resultBuf]; the length written, or -1. */
        fun FA_Detect_bmp_base64(data: ByteArray, length: Int, resultBuf: ByteArray): Int {
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length) ?: return -1
            val face = findFaces(bitmap).firstOrNull() ?: return -1
            val mid = PointF()
            face.getMidPoint(mid)
            val half = face.eyesDistance() * 1.5f
            val rect = Rect((mid.x - half).toInt(), (mid.y - half).toInt(), (mid.x + half).toInt(), (mid.y + half * 1.3f).toInt())
            if (!rect.intersect(0, 0, bitmap.width, bitmap.height)) return -1
            val out = ByteArrayOutputStream()
            Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height()).compress(Bitmap.CompressFormat.JPEG, 90, out)
            val encoded = Base64.encode(out.toByteArray(), Base64.NO_WRAP)
            if (encoded.size > resultBuf.size) return -1
            System.arraycopy(encoded, 0, resultBuf, 0, encoded.size)
            return encoded.size
        }

        fun FA_Detect_jpg_base64(data: ByteArray, length: Int, resultBuf: ByteArray): Int = FA_Detect_bmp_base64(data, length, resultBuf)

        private fun findFaces(data: ByteArray, length: Int): List<FaceDetector.Face> =
            BitmapFactory.decodeByteArray(data, 0, length)?.let { findFaces(it) } ?: emptyList()

        private fun findFaces(bitmap: Bitmap): List<FaceDetector.Face> {
            // the detector takes RGB_565 bitmaps of even width
            val source = bitmap.copy(Bitmap.Config.RGB_565, false)
            val image = if (source.width % 2 == 0) source else Bitmap.createBitmap(source, 0, 0, source.width - 1, source.height)
            val faces = arrayOfNulls<FaceDetector.Face>(1)
            val found = FaceDetector(image.width, image.height, faces.size).findFaces(image, faces)
            return faces.take(found).filterNotNull()
        }
    }
}

/** The bitmap as JPEG bytes. */
fun Bitmap.toImageData(): ByteArray = ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 70, it) }.toByteArray()

/** The bytes of a saved image. */
fun File.readImageData(): ByteArray = readBytes()
