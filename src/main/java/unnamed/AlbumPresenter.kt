/*
 * Builds a list of photo albums from the device's external image store for a gallery view. attach
 * must be called before getAlbums, because the query uses the attached view's context. getAlbums
 * runs the query on the IO dispatcher, fills the shared albums field and returns it once that job
 * completes. If no cursor comes back, the result is null. The first album kept is preceded by a
 * combined entry that reuses its thumbnail.
 */
package unnamed

import android.provider.MediaStore
import com.galrira.view.gallery.models.Album
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.util.HashSet

class AlbumPresenter : GalleryContract.Presenter {

    /**
     * Set by attach; reading it in getAlbums before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: GalleryContract.View
    private val projection = arrayOf<String>()

    /**
     * Written inside the IO coroutine and read after await, so getAlbums returns whatever the last
     * query produced.
     */
    private var albums: ArrayList<Album>? = null

    override fun attach(view: GalleryContract.View) {
        LogHelper.logDebug(
            this,
            STLaon.STLapb(-237559597, byteArrayOf(), -1252641363, false))
        this.view = view
    }

    override suspend fun getAlbums(): ArrayList<Album>? =
        withContext(Dispatchers.Default) {
            // The await below suspends the caller until this block finishes, so albums is fully
            // built before it is returned.
            val res = CoroutineScope(Dispatchers.IO).async {
                LogHelper.logDebug(
                    this,
                    STLaon.STLapf(-1920827539, -636859173, byteArrayOf(), -1421380872, false))

                view.getContext().applicationContext.contentResolver
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        STLaon.STLapc(2133332628, -2006000104, byteArrayOf(), false))
                    ?.let { cursor ->
                        albums = ArrayList()
                        // The query yields one row per image, so this set of ids already added
                        // keeps each album to a single entry.
                        val albumIds = HashSet<Long>()
                        if (cursor.moveToFirst()) {
                            var isAll = false
                            do {
                                val albumId =
                                    cursor.getLong(cursor.getColumnIndex(projection[0]))
                                val albumName = cursor.getString(
                                    cursor.getColumnIndex(projection[1]))
                                    ?: STLaon.STLapd(byteArrayOf(), -633667785, 2104842770, -1729712202, false)
                                val albumThumb = cursor.getString(
                                    cursor.getColumnIndex(projection[2]))
                                    ?: STLaon.STLaph(ByteArray(0), 362642301, 186672290, -1647383337, -2115856802, false)

                                // Inside a do-while, continue jumps to the moveToNext check, so a
                                // duplicate row adds nothing.
                                if (albumIds.contains(albumId)) {
                                    continue
                                }

                                // This runs only for the first album kept. For example, rows with
                                // ids 5, 5, 7 give the combined entry, album 5 and album 7: three
                                // entries.
                                if (!isAll) {
                                    albums!!.add(
                                        Album(
                                            STLaon.STLapk(-2060306376, -120733198, 784238680,
                                                byteArrayOf(), 1951737960, false),
                                            albumThumb))
                                    // id reserved for the combined album
                                    albumIds.add(100000099L)
                                    isAll = true
                                }

                                albums!!.add(Album(albumName, albumThumb))
                                albumIds.add(albumId)
                            } while (cursor.moveToNext())
                        }
                        // Reached on every path through the let block, including an empty cursor,
                        // where moveToFirst is false and albums stays an empty list.
                        cursor.close()
                    } ?: run { albums = null }
                LogHelper.logDebug(
                    this,
                    STLaon.STLapg(2059501790, 872400756, -1851968373, byteArrayOf(), false))
            }
            res.await()
            albums
        }

    override fun onFinished() {
        LogHelper.logDebug(
            this,
            STLaon.STLaph(byteArrayOf(), 2028391740, 121795862, 1548011028, -1713841181, false))
    }
}
