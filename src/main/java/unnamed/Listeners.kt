package unnamed

/**
 * The certificate manager screen ([Observer2]) and the presenter it binds to ([ObserverSource]).
 */
interface Listeners {
    interface Observer2 : BaseView

    interface ObserverSource : ResultCallback<Observer2>
}
