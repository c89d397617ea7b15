package unnamed

/**
 * The fingerprint (FIDO) screen and its presenter.
 */
interface DialogContract {
    interface View2 : BaseView {
        /** A signature is ready: hand it to the web. */
        fun showLoading2()

        /** The FIDO login has been approved: log in. */
        fun hideLoading3()
        fun showError(errorMsg: String)
        fun showInfo(infoMsg: String)
        fun onSuccess2()
        fun onCancel()

        fun onAuthSuccess() = showLoading2()
        fun onLoginAuthSuccess() = hideLoading3()
    }

    interface Presenter : ResultCallback<View2> {
        /** Checks the FIDO [data] on the server; without [signedData] it is a login, with it a signature. */
        fun submitCredentials(data: String, signedData: String?)

        fun requestFidoAuth(data: String, signedData: String?) = submitCredentials(data, signedData)
        fun detachView() = onFinished()
    }
}

typealias FingerPrintLoginPresenter = AuthPresenter
