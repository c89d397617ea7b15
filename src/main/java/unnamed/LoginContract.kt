package unnamed

/**
 * The simple-password login screen and its presenter.
 */
interface LoginContract {
    interface LoginView : BaseView

    interface Presenter : ResultCallback<LoginView> {
        fun release() = onFinished()
    }
}

class SimplePasswordLoginPresenter : LoginContract.Presenter {
    private var view: LoginContract.LoginView? = null

    override fun attachView(view: LoginContract.LoginView) {
        this.view = view
    }

    override fun onFinished() {
        view = null
    }
}
