package unnamed

import android.app.Activity
import android.content.Context

import com.galrira.view.gallery.models.Image

import java.util.ArrayList

interface GalleryContract {

    interface GalleryView : ResultCallback<GalleryHost> {

        suspend fun loadImages(adapter: ImageSelectAdapter,signatureid : String): ArrayList<Image>

        fun getItemType(position: Int): Int

        fun clearImages()

        fun getImages(): ArrayList<Image>

    }

    interface GalleryHost : BaseView {
        fun getActivity(): Activity
        fun getContext(): Context
    }
}
