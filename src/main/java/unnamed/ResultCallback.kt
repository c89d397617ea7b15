package unnamed

/**
 * A presenter that a view hands itself to. Each presenter overrides the name its view calls
 * (attachView, attach, attachHost or setHost); the others do nothing.
 */
interface ResultCallback<T> {
    fun onValue(value: T) = attachView(value)

    fun attachView(view: T) {}

    fun attach(view: T) {}

    fun attachHost(view: T) {}

    fun setHost(view: T?) {}

    fun onFinished()
}
