/*
 * Stores the chatbot view once it is attached, and writes a debug log entry on attach and on
 * finish.
 */
package unnamed

/**
 * The Chatbot presenter implementation.
 */
class ChatbotPresenterImpl : ChatbotContract.ChatbotPresenter {
    /**
     * Decoded once for each instance, when the presenter is constructed.
     */
    @JvmField
    val tag = StringDecoder.decode(byteArrayOf(), 1875464658, 1710756284, -71065209, 1821639945, false)

    /**
     * Null until attachView runs; nothing here clears it again.
     */
    @JvmField
    var view: ChatbotContract.ChatbotView? = null

    /**
     * Attaches the [view] to presenter.
     */
    override fun attachView(view: ChatbotContract.ChatbotView) {
        // Logs before storing the view.
        LogHelper.logDebug(this, StringDecoder.decode(1861186741, byteArrayOf(), 221346956, false))

        this.view = view
    }

    /**
     * Only writes a log entry; the attached view stays stored.
     */
    override fun onFinished() {
        LogHelper.logDebug(
            this,
            StringDecoder.decode(byteArrayOf(), -1600710140, -325360250, 1643861540, -142726568, false)
        )
    }
}
