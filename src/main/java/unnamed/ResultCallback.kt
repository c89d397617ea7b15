package unnamed

interface ResultCallback<T> {
    fun onValue(value: T)

    fun onFinished()
}
