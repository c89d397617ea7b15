/*
 * Loads device images from the media store for multi-selection and runs an auto-crop recognition
 * pass on one picked image, saving the cropped result as a JPEG. loadImages fills the shared
 * images list on an IO coroutine, and clearImages, getImages and getItemType then read and toggle
 * the isSelected flags in that list, while selectedCount tracks how many are selected against the
 * app's maximum. recognizeImage decodes the picked image, stores it as the recognition origin and
 * starts the recognizer, whose result code arrives in recognizeListener and, for one code, leads
 * to saveBitmapToFile. attachHost has to run first, because the query, recognition, save and
 * dialog paths all reach the activity or context through host.
 */
package unnamed

import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.inzisoft.mobile.data.MIDReaderProfile
import com.inzisoft.mobile.data.RecognizeResult
import com.inzisoft.mobile.recogdemolib.RecognizeInterface
import com.inzisoft.mobile.util.CommonUtils
import com.galrira.SSLifeApp
import com.galrira.view.gallery.models.Image
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GalleryPresenter : GalleryContract.GalleryView {

    /**
     * Set only by attachHost; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var host: GalleryContract.GalleryHost
    /**
     * Stays null until loadImages finds a cursor, and becomes null again after onFinished; the
     * selection methods dereference it with !! and so throw in either state.
     */
    private var images: ArrayList<Image>? = null
    /**
     * Changed only by getItemType and clearImages; it is a running counter and is never recounted
     * from the isSelected flags.
     */
    private var selectedCount: Int = 0
    /**
     * Appended to the save directory to form the output file path in saveBitmapToFile.
     */
    private var albumPath: String? = null
    private var recognizer: RecognizeInterface? = null
    private val pages = 10
    private val projection = arrayOf<String>()

    /**
     * The first group of codes and the save code return early and skip onRecognizeFinished; the
     * second group and any unlisted code log and then fall through to it.
     */
    private val recognizeListener = RecognizeInterface.RecognizeFinishListener {
        LogHelper.logDebug(this, StringDecoder.decode(167175666, 1534061020, byteArrayOf(), false) + it)

        // result codes reported by RecognizeInterface
        when (it) {
            -1568496640, -1465865984, 707275328 -> {
                LogHelper.logDebug(this, StringDecoder.decode(-1205471381, -407765228, 1165355338, byteArrayOf(), -1969000655, false))
                return@RecognizeFinishListener
            }
            19, 1157974016, 1414550656 -> LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 709286572, -2135466119, 868082195, false))
            353637664 -> {
                val result = RecognizeResult.getInstance()
                val bitmap = result.getBitmap(false)
                saveBitmapToFile(bitmap)
                // Clears the shared result singleton after the save, so the next run starts from
                // an empty result.
                result.clear()
                return@RecognizeFinishListener
            }
            else -> LogHelper.logDebug(this, StringDecoder.decode(-175692604, 1644151936, byteArrayOf(), 1105029006, 1809861976, false))
        }

        onRecognizeFinished()
    }

    private fun recognizeImage(uri: Uri) {
        LogHelper.logDebug(this, StringDecoder.decode(1157106399, -1279590935, 1210940193, -1416963501, byteArrayOf(), false))
        try {
            // openInputStream throws FileNotFoundException for an unreadable Uri; decodeStream
            // returns null for data it cannot decode, and the !! on the next line then throws,
            // which the generic catch below handles.
            val bitmap = BitmapFactory.decodeStream(host.getActivity().contentResolver.openInputStream(uri), null, BitmapFactory.Options())
            RecognizeResult.getInstance().storeOrigin(host.getContext(), CommonUtils.bitmapToByteArray(bitmap!!))
            // The recognizer is replaced on each call; its outcome is reported through
            // recognizeListener rather than returned here.
            recognizer = RecognizeInterface(host.getActivity(), Rect(0, 0, 0, 0), 8, recognizeListener)
            recognizer!!.startRecognizeAutoCrop()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveBitmapToFile(b: Bitmap) {

        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 1331376056, -396653767, false))

        val dirPath = Environment.getExternalStorageDirectory().absolutePath +
            StringDecoder.decode(1491344667, 1890333581, -561613106, byteArrayOf(), 1076461738, false)
        // If the directory cannot be created, the failure surfaces as an exception at the file
        // write below, which the catch logs.
        val saveFile = File(dirPath)
        if (!saveFile.exists()) {
            saveFile.mkdirs()
        }
        val filePath = dirPath + albumPath

        LogHelper.logDebug(this, StringDecoder.decode(1583770885, byteArrayOf(), -1339023100, 1744268218, false) + filePath)

        try {
            val chkFile = File(filePath)
            // createNewFile returns false for an existing file, and FileOutputStream then
            // overwrites it.
            chkFile.createNewFile()

            with(FileOutputStream(chkFile)) {
                // Quality 100 is the highest JPEG setting, and the stream is closed straight after
                // compressing.
                b.compress(Bitmap.CompressFormat.JPEG, 100, this)
                close()
            }

            LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -928877659, 2091177320, 1409388033, -1612508790, false) + Uri.fromFile(chkFile))

            // Broadcasts an intent that carries the saved file's Uri, built from the same File
            // that was just written.
            host.getActivity().sendBroadcast(
                Intent(StringDecoder.decode(-1473001283, 811826620, -1561026572, byteArrayOf(), false)
                    , Uri.fromFile(chkFile))
            )

            // The EXIF tags are written only after the JPEG is on disk, because saveAttributes
            // rewrites the existing file.
            ExifInterface(filePath).run {
                setAttribute(StringDecoder.decode(-2099273160, byteArrayOf(), -731093902, -1276437105, false),
                    StringDecoder.decode(874007103, byteArrayOf(), -1523572631, -75863408, -1901559241, false))
                setAttribute(StringDecoder.decode(679774554, 46803138, byteArrayOf(), 658575120, false),
                    StringDecoder.decode(byteArrayOf(), 1061276775, -1335223708, false))
                saveAttributes()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPages(): Int {
        return pages
    }

    override fun attachHost(host: GalleryContract.GalleryHost) {
        LogHelper.logDebug(this, StringDecoder.decode(-2024506673, 1684194224, byteArrayOf(), -1452651816, 967794387, false))
        this.host = host

        // These settings are applied to the recognizer's shared profile singleton, so they affect
        // every later RecognizeInterface run.
        MIDReaderProfile.getInstance().apply {
            DEBUGABLE = true
            SAVE_IMAGE = false
            ENABLE_TOAST = true
            SET_USE_MANUAL_CROP = false
            SET_USER_SCREEN_PORTRAIT = true
        }
    }

    fun onRecognizeFinished() {
    }

    override fun onFinished() {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -296066744, 1626679721, -57852315, -453207190, false))

        // Releases the list, so loadImages must run again before clearImages, getImages or
        // getItemType.
        images?.clear()
        images = null
    }

    override suspend fun loadImages(adapter: ImageSelectAdapter?, album: String) : ArrayList<Image>? {

        // The query runs on the IO dispatcher, and the caller resumes with the list on Main; await
        // orders the IO write of images before the read below.
        return withContext(Dispatchers.Main) {
            CoroutineScope(Dispatchers.IO).async {
                LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 1558597166, 1446003359, false))

                val selectedIds = HashSet<Long>()

                // Matching this fixed album value queries the whole library, and any other value
                // filters by the selection string with album as its argument; both queries use the
                // same sort order.
                val imageCursor: Cursor? = if (album == StringDecoder.decode(265156091, -1017558476, -1113222722, byteArrayOf(), 419385650, false)) {
                    host.getContext().contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        StringDecoder.decode(byteArrayOf(), -395450884, 135425191, -1779145261, false)
                    )
                } else {
                    host.getContext().contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        StringDecoder.decode(-2070339399, -573355686, -608267590, byteArrayOf(), 1189480552, false),
                        arrayOf(album),
                        StringDecoder.decode(byteArrayOf(), -395450884, 135425191, -1779145261, false)
                    )
                }

                // A null cursor makes both images and the return value null.
                if (imageCursor == null) {
                    images = null
                } else {
                    images = ArrayList()
                    if (imageCursor.moveToFirst()) {
                        do {
                            // Rows with a null name or path are skipped, and because selectedIds
                            // is empty, every loaded Image starts unselected.
                            val id = imageCursor.getLong(imageCursor.getColumnIndex(projection[0]))
                            val name = imageCursor.getString(imageCursor.getColumnIndex(projection[1]))
                            if (name != null) {
                                val path = imageCursor.getString(imageCursor.getColumnIndex(projection[2]))
                                if (path != null) {
                                    val isSelected = selectedIds.contains(id)
                                    if (images == null) {
                                        images = ArrayList()
                                    }
                                    images!!.add(Image(id, name, path, isSelected))
                                }
                            }
                        } while (imageCursor.moveToNext())
                    }
                    imageCursor.close()
                }

                LogHelper.logDebug(this, StringDecoder.decode(-1132078038, -421435481, -181278435, byteArrayOf(), -1910222258, false))
            }.await()

            images
        }
    }

    override fun clearImages() {
        // Clears the flags on the same Image objects that getImages hands out, so lists returned
        // earlier also show them as unselected.
        for (i in 0 until images!!.size) {
            images!![i].isSelected = false
        }
        selectedCount = 0
    }

    /**
     * Builds a new list of the selected items in query order, which is empty when nothing is
     * selected.
     */
    override fun getImages() : ArrayList<Image> {
        val selImg = ArrayList<Image>()

        for (i in 0 until images!!.size) {
            if (images!![i].isSelected)
                selImg.add(images!![i])
        }

        return selImg
    }

    /**
     * Toggles item i and returns the resulting count. For example, with a max of 3 and 3 already
     * selected, tapping an unselected item shows the limit dialog and returns 3 unchanged, while
     * tapping a selected one deselects it and returns 2.
     */
    override fun getItemType(i: Int): Int {
        albumPath = null

        // selecting one more image than allowed shows the limit message instead
        if (!images!![i].isSelected && selectedCount >= SSLifeApp.getMaxSelectCount()) {
            DialogHelper.show(host.getContext(),
                String.format(StringDecoder.decode(byteArrayOf(), 941224214, 1568570706, false), SSLifeApp.getMaxSelectCount()))
            return selectedCount
        }

        // The flip happens only after the limit check, so deselecting is always allowed even at
        // the limit.
        images!![i].isSelected = !images!![i].isSelected

        selectedCount = if (images!![i].isSelected) selectedCount + 1 else selectedCount - 1

        return selectedCount
    }

}
