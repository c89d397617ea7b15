/*
 * Shows a list of Album objects as rows of a RecyclerView, routing nearly every framework call
 * through ApiDispatcher, ApiCallDispatcher and CallDispatcher2 with a method member and an
 * argument array whose length and slot indices come from integers parsed out of StringDecoder
 * results. onCreateViewHolder inflates a row layout and wraps it in an AlbumViewHolder, and
 * onBindViewHolder then fetches the Album at the adapter position and hands it to the holder's
 * bind. bind stores the album in currentAlbum, fills the name text view and starts a Glide load
 * into the image view. A row click reads the name back from the holder's currentAlbum and passes
 * it to listener.showMessage, so bind must run on a holder before its click handler or its
 * albumName and albumCover accessors are used.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.cs.android.SlifeCustomer.R
import com.galrira.view.gallery.models.Album

import java.util.ArrayList

/**
 * The albums list is held by reference and read on every count and bind request, so changes to it
 * are seen only after the RecyclerView asks again; listener supplies the Glide context and
 * receives clicked album names.
 */
class AlbumAdapter(val listener: GalleryContract.View, val albums: ArrayList<Album>) :
    RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {

    /**
     * Builds the row view from parent's context and a layout chosen at run time, then wraps it in
     * a new AlbumViewHolder; nothing album-specific happens here, that is left to
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        // TAG is stored only in the argument array passed to logMethod just below.
        val TAG: String = StringDecoder.decodeD(-201140617, 1008685081, byteArrayOf(), 732375680, false)
        // The argument array length depends on a parsed integer: a value of 4 gives three slots, 3
        // or less gives two; Integer.parseInt throws NumberFormatException if the decoded text is
        // not a decimal integer.
        ApiDispatcher.invoke(
            null, ApiDispatcher.logMethod,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeG(-1965287352, byteArrayOf(), 1241683308, 772901549, -548782479, false)) > 3) 3 else 2).also {
                // Each slot index is picked by comparing a parsed integer with a threshold, for
                // example a parsed 2 puts parent in slot 1 while a parsed 1 puts it in slot 0, so
                // the two assignments may land in the same slot.
                it[if (Integer.parseInt(StringDecoder.decodeH(1401901305, 874313269, byteArrayOf(-32), 669029213, 2364119, false)) > 1) 1 else 0] = parent
                it[if (Integer.parseInt(StringDecoder.decodeC(1661867596, byteArrayOf(-83), -522768968, 1594165947, false)) > 0) 1 else 0] = TAG
            }
        )
        // The Context obtained from parent is what the layout inflater is built from, which ties
        // the inflated row to the RecyclerView's own theme and resources.
        val context = ApiCallDispatcher.invoke(
            parent, ApiCallDispatcher.contextMethod,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeH(
                            1401901305,
                            874313269,
                            byteArrayOf(-32),
                            669029213,
                            2364119,
                            false
                        )
                    ) > 1
                ) 1 else 0
            )
        ) as Context
        // The context is placed into the argument array before the call, so layoutInflaterService
        // receives it as its only or second argument depending on the parsed index.
        val layoutInflater =
            ApiCallDispatcher.invoke(
                null, ApiCallDispatcher.layoutInflaterService,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeC(
                                1661867596,
                                byteArrayOf(-83),
                                -522768968,
                                1594165947,
                                false
                            )
                        ) > 0
                    ) 1 else 0
                ).also {
                    it[if (Integer.parseInt(
                            StringDecoder.decodeH(
                                1401901305,
                                874313269,
                                byteArrayOf(-32),
                                669029213,
                                2364119,
                                false
                            )
                        ) > 1
                    ) 1 else 0] = context
                }) as LayoutInflater
        // A parsed value of 2131558457 or more selects grid_view_item_album_select, while
        // 2131558456 or less selects dialog_remote_report.
        val tempLayout: Int = if (Integer.parseInt(
                StringDecoder.decodeI(
                    -2062914569,
                    300431209,
                    -1973658272,
                    byteArrayOf(),
                    1345722466,
                    false
                )
            ) > 2131558456
        ) R.layout.grid_view_item_album_select else R.layout.dialog_remote_report
        // attachToRoot is true only when the parsed integer is above 1, for example 2 gives true
        // and 1 gives false.
        val attachToRoot = Integer.parseInt(
            StringDecoder.decodeH(
                1401901305,
                874313269,
                byteArrayOf(-32),
                669029213,
                2364119,
                false
            )
        ) > 1
        // The array is two slots long when the parsed integer is 2 or less and three slots
        // otherwise; the layout id goes into slot 0 or 1 by its own parsed index.
        val view = CallDispatcher2.invoke(
            layoutInflater, CallDispatcher2.inflateMethod,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeD(
                            -1448568257,
                            1488781144,
                            byteArrayOf(),
                            1358812194,
                            false
                        )
                    ) <= 2
                ) 2 else 3
            ).also {
                it[if (Integer.parseInt(
                        StringDecoder.decodeH(
                            1401901305,
                            874313269,
                            byteArrayOf(-32),
                            669029213,
                            2364119,
                            false
                        )
                    ) > 1
                ) 1 else 0] = tempLayout
                // Slots 1 and 2 are written with fixed indices after the layout id, so parent
                // overwrites slot 1 whenever the layout id was placed there.
                it[1] = parent
                it[2] = attachToRoot
            }
        ) as View
        // Passes the inflated view together with a decoded string to setTagMethod before the view
        // is handed to the holder.
        ApiDispatcher.invoke(
            null, ApiDispatcher.setTagMethod,
            arrayOf<Any?>(
                view,
                StringDecoder.decodeJ(-1926480368, 1263348911, 714240967, 233008359, byteArrayOf(), false)
            )
        )
        // Only the inflated view is passed; the holder's currentAlbum stays null until bind runs.
        return AlbumViewHolder(view)
    }

    /**
     * Called for each visible position; it looks up the album, binds it into the holder and
     * replaces the row's click listener each time.
     */
    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        // TAG is only used as an element of the logMethod argument array below.
        val TAG: String = StringDecoder.decodeI(-1473985072, -2052280921, 787320261, byteArrayOf(), -1659567428, false)
        ApiDispatcher.invoke(
            null, ApiDispatcher.logMethod,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeG(-1965287352, byteArrayOf(), 1241683308, 772901549, -548782479, false)) > 1) 2 else 1).also {
                it[if (Integer.parseInt(StringDecoder.decodeH(1401901305, 874313269, byteArrayOf(-32), 669029213, 2364119, false)) > 1) 1 else 0] = holder
                it[if (Integer.parseInt(StringDecoder.decodeC(1661867596, byteArrayOf(-83), -522768968, 1594165947, false)) > 0) 1 else 0] = TAG
            }
        )
        // The album is fetched from albums by position through listGetMethod and returned untyped,
        // so it is cast to Album only when handed to bind.
        val album = CallDispatcher2.invoke(
            albums, CallDispatcher2.listGetMethod,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeC(
                            1661867596,
                            byteArrayOf(-83),
                            -522768968,
                            1594165947,
                            false
                        )
                    ) > 0
                ) 1 else 0
            ).also {
                it[if (Integer.parseInt(
                        StringDecoder.decodeH(
                            1401901305,
                            874313269,
                            byteArrayOf(-32),
                            669029213,
                            2364119,
                            false
                        )
                    ) > 1
                ) 1 else 0] = position
            }
        )
        // albumTag and the album are passed together to setTagMethod, whose array length is 2 for
        // a parsed value up to 3 and 3 above it.
        val albumTag: String = StringDecoder.decodeE(-526855660, 248929640, 1817934473, byteArrayOf(), false)
        ApiDispatcher.invoke(
            null, ApiDispatcher.setTagMethod,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeG(-1965287352, byteArrayOf(), 1241683308, 772901549, -548782479, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeH(1401901305, 874313269, byteArrayOf(-32), 669029213, 2364119, false)) > 1) 1 else 0] = album
                it[if (Integer.parseInt(StringDecoder.decodeC(1661867596, byteArrayOf(-83), -522768968, 1594165947, false)) > 0) 1 else 0] = albumTag
            }
        )
        // The cast throws ClassCastException if the list lookup returned anything other than an
        // Album.
        holder.bind(album as Album)
        val itemView = holder.itemView
        // The listener reads the name through the holder at click time rather than capturing
        // album, so it reports whatever album was bound into the holder most recently.
        val clickListener = View.OnClickListener {
            LogHelper.logDebug(
                this@AlbumAdapter,
                StringDecoder.decodeG(2135466584, byteArrayOf(), -534063493, -1535647790, -747771408, false)
            )
            // albumName itself invokes throwMethod and then dereferences currentAlbum, so a click
            // on a holder that was never bound does not get past this call if control returns from
            // throwMethod.
            val name = holder.albumName()
            // When the name is null, throwMethod is invoked first; if that returns normally, the
            // name!! below throws NullPointerException.
            if (name == null) {
                ApiDispatcher.invoke(
                    null, ApiDispatcher.throwMethod,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeA(
                                    byteArrayOf(),
                                    1650843893,
                                    -1521339117,
                                    274210997,
                                    false
                                )
                            ) <= 1
                        ) 0 else 1
                    )
                )
            }
            // name is non-null here, so showMessage receives the album's name exactly as stored in
            // the Album.
            listener.showMessage(name!!)
        }
        // A new listener is installed on every bind, replacing the one set when the view last
        // showed another position.
        ApiCallDispatcher.invoke(
            itemView, ApiCallDispatcher.setOnClickListenerMethod,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeC(
                            1661867596,
                            byteArrayOf(-83),
                            -522768968,
                            1594165947,
                            false
                        )
                    ) > 0
                ) 1 else 0
            ).also {
                it[if (Integer.parseInt(
                        StringDecoder.decodeH(
                            1401901305,
                            874313269,
                            byteArrayOf(-32),
                            669029213,
                            2364119,
                            false
                        )
                    ) <= 1
                ) 0 else 1] = clickListener
            }
        )
    }

    /**
     * The count comes from listSizeMethod on albums at call time, so it tracks additions or
     * removals made directly on the shared list.
     */
    override fun getItemCount(): Int =
        CallDispatcher2.invoke(
            albums, CallDispatcher2.listSizeMethod,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeH(
                            1401901305,
                            874313269,
                            byteArrayOf(-32),
                            669029213,
                            2364119,
                            false
                        )
                    ) <= 1
                ) 0 else 1
            )
        ) as Int

    /**
     * Holds the album most recently passed to bind in currentAlbum and exposes it through
     * accessors used by the click handler; it is an inner class so bind can reach listener for the
     * Glide context.
     */
    inner class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Exposed as a plain JVM field as well as through getAlbum and setAlbum, so outside code
         * can change the album without going through bind and without refreshing the views.
         */
        @JvmField
        var currentAlbum: Album? = null

        fun getAlbum(): Album? = currentAlbum

        /**
         * Replaces currentAlbum only; the text and image already shown on itemView are left
         * unchanged until bind runs again.
         */
        fun setAlbum(album: Album?) {
            currentAlbum = album
        }

        /**
         * Returns the bound album's name, which may itself be null; a null currentAlbum leads to
         * throwMethod and then to NullPointerException at the dereference below.
         */
        fun albumName(): String? {
            if (currentAlbum == null) {
                ApiDispatcher.invoke(
                    null, ApiDispatcher.throwMethod,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeF(
                                    byteArrayOf(-13),
                                    1846576784,
                                    -2028494760,
                                    -1144228424,
                                    -877402206,
                                    false
                                )
                            ) <= 1
                        ) 0 else 1
                    )
                )
            }
            return currentAlbum!!.name
        }

        /**
         * Same guard as albumName, returning the bound album's cover string instead of its name.
         */
        fun albumCover(): String? {
            if (currentAlbum == null) {
                ApiDispatcher.invoke(
                    null, ApiDispatcher.throwMethod,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeF(
                                    byteArrayOf(-13),
                                    1846576784,
                                    -2028494760,
                                    -1144228424,
                                    -877402206,
                                    false
                                )
                            ) <= 1
                        ) 0 else 1
                    )
                )
            }
            return currentAlbum!!.cover
        }

        /**
         * Order matters here: currentAlbum is set before any view work, so albumName and
         * albumCover already see the new album even if a later call fails.
         */
        fun bind(album: Album) {
            val TAG: String = StringDecoder.decodeI(969676381, -383572490, 892002014, byteArrayOf(), 442665571, false)
            ApiDispatcher.invoke(
                null, ApiDispatcher.logMethod,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -37762492, -1834654249, 1740718901, false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(StringDecoder.decodeF(byteArrayOf(-13), 1846576784, -2028494760, -1144228424, -877402206, false)) > 1) 1 else 0] = album
                    it[if (Integer.parseInt(StringDecoder.decodeE(-611444996, 1195541719, -2032197465, byteArrayOf(), false)) > 0) 1 else 0] = TAG
                }
            )
            // Storing the album here is what links a later click on this row to this album.
            currentAlbum = album
            // Tags itemView with a decoded string through setTagMethod; the same call is repeated
            // before each later itemView lookup.
            ApiDispatcher.invoke(
                null, ApiDispatcher.setTagMethod,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -37762492, -1834654249, 1740718901, false)) > 1) 2 else 1).also {
                    it[if (Integer.parseInt(StringDecoder.decodeF(byteArrayOf(-13), 1846576784, -2028494760, -1144228424, -877402206, false)) > 1) 1 else 0] = itemView
                    it[if (Integer.parseInt(StringDecoder.decodeE(-611444996, 1195541719, -2032197465, byteArrayOf(), false)) > 0) 1 else 0] =
                        StringDecoder.decodeA(byteArrayOf(), -520983378, -897251318, -2021330068, false)
                }
            )
            // Finds tvAlbumName inside itemView through findViewByIdMethod; the cast fails if that
            // id is not a TextView in the inflated layout, which can differ since the layout id is
            // chosen at run time.
            val tvAlbumName = ApiDispatcher.invoke(
                itemView, ApiDispatcher.findViewByIdMethod,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeE(
                                -611444996,
                                1195541719,
                                -2032197465,
                                byteArrayOf(),
                                false
                            )
                        ) > 0
                    ) 1 else 0
                ).also {
                    it[if (Integer.parseInt(
                            StringDecoder.decodeF(
                                byteArrayOf(-13),
                                1846576784,
                                -2028494760,
                                -1144228424,
                                -877402206,
                                false
                            )
                        ) > 1
                    ) 1 else 0] = R.id.tvAlbumName
                }
            ) as TextView
            // nameTag goes into slot 1 by a fixed index, after tvAlbumName was placed in slot 0 or
            // 1 by the parsed index.
            val nameTag: String = StringDecoder.decodeD(1859443322, -1668614849, byteArrayOf(), 1816635559, false)
            ApiDispatcher.invoke(
                null, ApiDispatcher.setTagMethod,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeA(byteArrayOf(), -37762492, -1834654249, 1740718901, false)) > 3) 3 else 2).also {
                    it[if (Integer.parseInt(StringDecoder.decodeF(byteArrayOf(-13), 1846576784, -2028494760, -1144228424, -877402206, false)) > 1) 1 else 0] = tvAlbumName
                    it[1] = nameTag
                }
            )
            // Writes album.name into the text view through setTextMethod as a single-element
            // array.
            ApiDispatcher.invoke(tvAlbumName, ApiDispatcher.setTextMethod, arrayOf<Any?>(album.name))
            ApiDispatcher.invoke(
                null, ApiDispatcher.setTagMethod,
                arrayOf<Any?>(
                    itemView,
                    StringDecoder.decodeA(byteArrayOf(), -520983378, -897251318, -2021330068, false)
                )
            )
            // Builds a string from album.name followed by a decoded suffix, by two appendMethod
            // calls on a fresh StringBuilder and a toStringMethod call, then passes it to
            // setTextViewMethod on itemView.
            ApiDispatcher.invoke(
                itemView, ApiDispatcher.setTextViewMethod, arrayOf<Any?>(
                    ApiDispatcher.invoke(
                        ApiDispatcher.invoke(
                            ApiDispatcher.invoke(
                                StringBuilder(), ApiDispatcher.appendMethod, arrayOf<Any?>(album.name)
                            ) as StringBuilder,
                            ApiDispatcher.appendMethod,
                            arrayOf<Any?>(
                                StringDecoder.decodeA(
                                    byteArrayOf(),
                                    1470722466,
                                    1814043116,
                                    1874221466,
                                    false
                                )
                            )
                        ) as StringBuilder, ApiDispatcher.toStringMethod, arrayOfNulls<Any>(0)
                    ) as String
                )
            )
            // With a matching cover the gallery icon is shown, otherwise the cover itself is loaded
            val target = if (ApiDispatcher.invoke(
                    null, ApiDispatcher.isEmptyMethod,
                    arrayOf<Any?>(
                        album.cover,
                        StringDecoder.decodeE(2138160730, -983763596, 321725091, byteArrayOf(), false)
                    )
                ) as Boolean
            ) {
                // The Glide RequestManager is taken from listener.getContext(), so the request
                // follows that context's lifecycle rather than the item view's.
                val manager = CallDispatcher2.invoke(null, CallDispatcher2.glideWithMethod, arrayOf<Any?>(listener.getContext())) as RequestManager
                // The drawable id is passed through valueOfMethod to get a boxed Int before it is
                // given to loadDrawableMethod.
                val iconId = ApiDispatcher.invoke(null, ApiDispatcher.valueOfMethod, arrayOf<Any?>(R.drawable.gallery_icon)) as Int
                val request = ApiCallDispatcher.invoke(manager, ApiCallDispatcher.loadDrawableMethod, arrayOf<Any?>(iconId)) as RequestBuilder<*>
                // A fresh RequestOptions with image_placeholder as placeholder is passed through
                // cloneMethod, so the options applied are a copy and the original instance is not
                // shared.
                val options = ApiCallDispatcher.invoke(
                    CallDispatcher2.invoke(
                        RequestOptions(), CallDispatcher2.placeholderMethod, arrayOf<Any?>(R.drawable.image_placeholder)
                    ) as RequestOptions,
                    ApiCallDispatcher.cloneMethod, arrayOfNulls<Any>(0)
                ) as BaseRequestOptions<*>
                // Applies the placeholder options to the icon request; the returned builder is the
                // one loaded into the view.
                val optionsRequest = CallDispatcher2.invoke(request, CallDispatcher2.applyMethod, arrayOf<Any?>(options)) as RequestBuilder<*>
                ApiDispatcher.invoke(
                    null, ApiDispatcher.setTagMethod,
                    arrayOf<Any?>(
                        itemView,
                        StringDecoder.decodeA(byteArrayOf(), -520983378, -897251318, -2021330068, false)
                    )
                )
                // The image view is looked up fresh on each bind instead of being cached in the
                // holder.
                val ivAlbumImage = ApiDispatcher.invoke(
                    itemView, ApiDispatcher.findViewByIdMethod, arrayOf<Any?>(R.id.ivAlbumImage)
                ) as ImageView
                // This call's result is the value of the branch and becomes target.
                ApiDispatcher.invoke(optionsRequest, ApiDispatcher.intoMethod, arrayOf<Any?>(ivAlbumImage))
            } else {
                // Same Glide setup as the other branch, differing only in that the request loads
                // album.cover as a string rather than a drawable id.
                val manager = CallDispatcher2.invoke(null, CallDispatcher2.glideWithMethod, arrayOf<Any?>(listener.getContext())) as RequestManager
                // album.cover is passed unchanged to loadStringMethod, including when it is null.
                val request = ApiDispatcher.invoke(manager, ApiDispatcher.loadStringMethod, arrayOf<Any?>(album.cover)) as RequestBuilder<*>
                val options = ApiCallDispatcher.invoke(
                    CallDispatcher2.invoke(
                        RequestOptions(), CallDispatcher2.placeholderMethod, arrayOf<Any?>(R.drawable.image_placeholder)
                    ) as RequestOptions,
                    ApiCallDispatcher.cloneMethod, arrayOfNulls<Any>(0)
                ) as BaseRequestOptions<*>
                val optionsRequest = CallDispatcher2.invoke(request, CallDispatcher2.applyMethod, arrayOf<Any?>(options)) as RequestBuilder<*>
                ApiDispatcher.invoke(
                    null, ApiDispatcher.setTagMethod,
                    arrayOf<Any?>(
                        itemView,
                        StringDecoder.decodeA(byteArrayOf(), -520983378, -897251318, -2021330068, false)
                    )
                )
                val ivAlbumImage = ApiDispatcher.invoke(
                    itemView, ApiDispatcher.findViewByIdMethod, arrayOf<Any?>(R.id.ivAlbumImage)
                ) as ImageView
                // As in the other branch, this result becomes target.
                ApiDispatcher.invoke(optionsRequest, ApiDispatcher.intoMethod, arrayOf<Any?>(ivAlbumImage))
            }
            // The into result is only cast and not kept; the cast throws ClassCastException if the
            // call returned something other than a ViewTarget.
            target as ViewTarget<*, *>
        }
    }

}
