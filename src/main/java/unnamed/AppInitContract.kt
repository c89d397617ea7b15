package unnamed

interface AppInitContract {

    interface Presenter : ResultCallback<View> {
        val appInitData: Boolean
    }

    interface View : BaseView {
        fun changeLoadingImage(setIndex: Int)
        fun showAppDataError(message: String)
        fun checkAppInitData(notice: AppInitData.Notice?)
    }
}
