package unnamed

import android.content.Context
import android.content.Intent

/**
 * The server settings chosen at start-up (by flavour and server phase): [firstValue] is the API base URL,
 * [thirdValue] the web base URL the browser opens, [secondValue] and [fourthValue] the other server addresses,
 * plus the session keys and the debug switch. UrlConfig, ServerConfig and SlifeConfig are the same holder.
 */
object ConfigStrings {
    @get:JvmName("firstValue") @set:JvmName("firstValue")
    var firstValue: String = ""
    @get:JvmName("secondValue") @set:JvmName("secondValue")
    var secondValue: String = ""
    @get:JvmName("thirdValue") @set:JvmName("thirdValue")
    var thirdValue: String = ""
    @get:JvmName("fourthValue") @set:JvmName("fourthValue")
    var fourthValue: String = ""

    var debugEnabled = false
        private set
    var sessionToken: String = ""
        private set
    var sessionKey: String = ""
        private set
    var sessionSecret: String = ""
        private set

    fun getFirstValue(): String = firstValue
    fun setFirstValue(value: String) { firstValue = value }
    fun setSecondValue(value: String) { secondValue = value }
    fun getThirdValue(): String = thirdValue
    fun setThirdValue(value: String) { thirdValue = value }
    fun setFourthValue(value: String) { fourthValue = value }
    fun getBaseUrl(): String = firstValue
    fun baseUrl(): String = firstValue

    fun setDebugEnabled(enabled: Boolean) { debugEnabled = enabled }
    fun setSessionToken(value: String) { sessionToken = value }
    fun setSessionKey(value: String) { sessionKey = value }
    fun setSessionSecret(value: String) { sessionSecret = value }

    /** True when the app was opened to log in automatically. */
    fun isAutoLogin(context: Context): Boolean = GlobalState.autoLogin

    /** Keeps the link the app was opened with, for the start screen to open in the browser. */
    fun handleIntent(intent: Intent?) {
        val link = intent?.dataString
        if (!link.isNullOrEmpty()) GlobalState.currentToken = link
    }

    object ServerConfig {
        fun getFirstValue(): String = ConfigStrings.firstValue
    }
}

typealias UrlConfig = ConfigStrings
typealias ServerConfig = ConfigStrings
typealias SlifeConfig = ConfigStrings

object TokenManager {
    fun getCurrentToken(): String = GlobalState.currentToken
}
