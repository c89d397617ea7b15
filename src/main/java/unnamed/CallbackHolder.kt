/*
 * Stores two optional no-argument callbacks, each assignable directly or through a setter taking a
 * non-null function.
 */
package unnamed

class CallbackHolder {

    var primaryCallback: (() -> Unit)? = null
    var secondaryCallback: (() -> Unit)? = null

    fun setPrimaryCallbackNonNull(action: () -> Unit) {
        primaryCallback = action
    }

    fun setSecondaryCallbackNonNull(action: () -> Unit) {
        secondaryCallback = action
    }
}
