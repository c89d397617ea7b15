package unnamed

import android.app.Activity
import android.content.Context
import android.view.View as AndroidView
import com.inzisoft.mobile.view.CardPointView
import com.galrira.view.gallery.models.Album
import com.galrira.view.gallery.models.Image

import java.util.ArrayList

/**
 * The gallery screens: album select ([View], [Presenter]), image select ([GalleryHost] with its presenter
 * [GalleryView]) and the card-scan gallery ([ScanGalleryView] with [GalleryPresenter]).
 */
interface GalleryContract {

    interface View : BaseView {
        fun getContext(): Context
        fun showMessage(message: String)
    }

    interface Presenter : ResultCallback<View> {
        suspend fun getAlbums(): ArrayList<Album>?

        suspend fun loadAlbums(): ArrayList<Album>? = getAlbums()
    }

    interface GalleryView : ResultCallback<GalleryHost> {

        suspend fun loadImages(adapter: ImageSelectAdapter,signatureid : String): ArrayList<Image>?

        fun getItemType(position: Int): Int

        fun clearImages()

        fun getImages(): ArrayList<Image>

    }

    interface GalleryHost : BaseView {
        fun attachHostActivity(): Activity
        fun getActivity(): Activity = attachHostActivity()
        fun getContext(): Context
    }

    interface ScanGalleryView : BaseView {
        fun showTitle(title: String)
        fun showImages(images: ArrayList<Image>)
        fun showProgress()
        fun hideProgress()
        fun showEmpty()
        fun getContext(): Context
        fun getActivity(): Activity

        fun refreshView()
    }

    interface GalleryPresenter : ResultCallback<ScanGalleryView> {
        fun onViewCreated()
        fun onViewDestroyed()

        fun onPermissionGranted()
        fun onCameraClicked()
        fun onItemClicked(itemView: AndroidView, position: Int, cpv: CardPointView)
    }
}
