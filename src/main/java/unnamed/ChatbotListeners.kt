/*
 * Stores one scroll, one change and one select callback, each set through its on-method. Because
 * they are lateinit, reading a callback before its setter runs throws.
 */
package unnamed

class ChatbotListeners {
    lateinit var scrollListener: (Int, Float, Int) -> Unit
    lateinit var changeListener: (Int) -> Unit
    lateinit var selectListener: (Int) -> Unit

    fun onScroll(listener: (Int, Float, Int) -> Unit) {
        scrollListener = listener
    }

    fun onChange(listener: (Int) -> Unit) {
        changeListener = listener
    }

    fun onSelect(listener: (Int) -> Unit) {
        selectListener = listener
    }
}
