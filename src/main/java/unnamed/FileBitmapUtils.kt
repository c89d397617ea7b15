/*
 * Writes a byte array to a file path, creating the file first if it is absent, and decodes a byte
 * array into a Bitmap with optional decoding options.
 */
@file:JvmName("FileBitmapUtils")

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.File
import java.io.FileOutputStream

fun writeBytesToFile(bytes: ByteArray, filePath: String) {
    /*
        throws IOException
	        */
    val file = File(filePath)
    if (!file.exists()) {
        file.createNewFile()
    }
    // The stream opens in overwrite mode, so the bytes replace any existing content.
    val fos = FileOutputStream(file)
    fos.write(bytes)
    fos.flush()
    fos.close()
}

fun decodeBitmap(bytes: ByteArray, opts: BitmapFactory.Options? = null): Bitmap? {
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
}
