/*
 * Stores the attached base view in a nullable field, and throws when onFinished is called.
 */
package unnamed

class BasePresenterImpl : BaseContract.BasePresenter {
    @JvmField
    var view: BaseContract.BaseView? = null

    override fun attachView(view: BaseContract.BaseView) {
        this.view = view
    }

    /**
     * Not implemented for this presenter; always throws [NotImplementedError].
     */
    override fun onFinished() {
        // The error message is a decoded prefix with this decoded tag appended after it.
        val tag = StringDecoder.decode(746805203, 2015111654, 212899924, byteArrayOf(), false)

        throw NotImplementedError(
            StringBuilder()
                .append(StringDecoder.decode(-1849271706, byteArrayOf(), -942891584, 878516040, false))
                .append(tag)
                .toString()
        )
    }
}
