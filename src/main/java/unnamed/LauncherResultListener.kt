/*
 * Implements LauncherListener by turning each launcher result into a one-line debug log, built
 * through chained StringBuilder appends and logged under the shared LauncherManager.
 */
package unnamed

import com.pririra.launcher.LauncherListener

object LauncherResultListener : LauncherListener {
    // Logs the launcher result code followed by its message
    override fun recvLauncherResult(result: Int, message: String?) {
        val builder = java.lang.StringBuilder()
        val prefix = StringDecoder.decode(-394781207, byteArrayOf(), 1541133078, -958294024, 2102527697, false)
        // Each dispatch returns the builder it appended to, and that return value feeds the next
        // step. This keeps the prefix, result number, separator and message in that order.
        val withPrefix = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, arrayOf<Any?>(prefix)) as java.lang.StringBuilder
        val resultText = CallDispatcher2.dispatch(null, CallDispatcher2.INT_TO_STRING, arrayOf<Any?>(result)) as String
        val withResult = ApiDispatcher.dispatch(withPrefix, ApiDispatcher.APPEND, arrayOf<Any?>(resultText)) as java.lang.StringBuilder
        val separator = StringDecoder.decode(byteArrayOf(), -172174655, 1105848700, 472224016, false)
        val withSeparator = ApiDispatcher.dispatch(withResult, ApiDispatcher.APPEND, arrayOf<Any?>(separator)) as java.lang.StringBuilder
        val withMessage = ApiDispatcher.dispatch(withSeparator, ApiDispatcher.APPEND, arrayOf<Any?>(message)) as java.lang.StringBuilder
        // The finished text is logged with LauncherManager as the owner rather than this listener.
        val log = ApiDispatcher.dispatch(withMessage, ApiDispatcher.TO_STRING, arrayOf<Any?>()) as String
        LogHelper.logDebug(LauncherManager, log)
    }


}
