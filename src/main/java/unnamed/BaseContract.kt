/*
 * Groups the base view and presenter contracts and gives them shorter top-level aliases.
 */
package unnamed

interface BaseContract {
    interface BaseView : MvpView

    interface BasePresenter : ResultCallback<BaseView>
}

typealias BaseView = BaseContract.BaseView
typealias BaseCallback = BaseContract.BaseView
typealias MvpView = Marker
