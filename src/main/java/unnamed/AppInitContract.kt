package unnamed

interface AppInitContract {

    interface Presenter : ResultCallback<View> {
        /** Starts loading the start-up data; the view gets it through [View.checkAppInitData]. */
        fun getAppInitData()

        suspend fun requestAppInitData()

        fun detachView() = onFinished()
    }

    interface View : BaseView {
        fun changeLoadingImage(setIndex: Int)
        fun showAppDataError(message: String)
        fun checkAppInitData(notice: AppInitData.Notice?)
    }
}
