package unnamed

import android.util.Log
import com.galrira.util.LogLevel

/**
 * Writes the app's logs, tagged with the caller's class name, for the levels that [LogLevelManager] has enabled.
 */
object LogHelper {

    private fun tagOf(owner: Any?): String = when (owner) {
        null -> LogLevelManager.TAG
        is String -> owner
        else -> owner.javaClass.simpleName.ifEmpty { owner.javaClass.name }
    }

    @JvmStatic
    fun logDebug(owner: Any?, message: Any?) {
        if (LogLevelManager.isEnabled(LogLevel.DEBUG)) Log.d(tagOf(owner), message.toString())
    }

    @JvmStatic
    fun d(owner: Any?, message: Any?) = logDebug(owner, message)

    @JvmStatic
    fun logMessage(owner: Any?, message: Any?) = logDebug(owner, message)

    @JvmStatic
    fun log(owner: Any?, message: Any?) {
        if (LogLevelManager.isEnabled(LogLevel.INFO)) Log.i(tagOf(owner), message.toString())
    }

    @JvmStatic
    fun logError(owner: Any?, message: Any?) {
        if (!LogLevelManager.isEnabled(LogLevel.ERROR)) return
        if (message is Throwable) Log.e(tagOf(owner), message.message, message) else Log.e(tagOf(owner), message.toString())
    }
}

fun logDebug(owner: Any?, message: Any?) = LogHelper.logDebug(owner, message)

fun logError(owner: Any?, message: Any?) = LogHelper.logError(owner, message)

@JvmName("logDebugOn")
fun Any.logDebug(message: Any?) = LogHelper.logDebug(this, message)

fun logOnNull(owner: Any?, message: Any?) = LogHelper.logDebug(owner, message)

fun Any.goDebug(message: Any?) = LogHelper.logDebug(this, message)

fun Any.goException(message: Any?) = LogHelper.logError(this, message)
