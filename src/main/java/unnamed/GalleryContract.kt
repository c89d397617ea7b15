package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import com.inzisoft.mobile.view.CardPointView
import com.galrira.view.gallery.models.Image

interface GalleryContract {
    interface GalleryView : BaseView {
        fun showTitle(title: String)
        fun showImages(images: ArrayList<Image>)
        fun showProgress()
        fun hideProgress()
        fun showEmpty()
        fun getContext(): Context
        fun getActivity(): Activity

        fun refreshView()
    }

    interface GalleryPresenter : ResultCallback<GalleryView> {
        fun onViewCreated()
        fun onViewDestroyed()

        fun onPermissionGranted()
        fun onCameraClicked()
        fun onItemClicked(itemView: View, position: Int, cpv: CardPointView)
    }
}
