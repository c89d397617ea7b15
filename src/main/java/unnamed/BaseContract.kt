package unnamed

interface BaseContract {
    interface BaseView : MvpView

    interface BasePresenter : ResultCallback<BaseView>
}
