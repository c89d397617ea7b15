package unnamed

import android.app.Activity
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.data.source.HttpApiRepository
import com.lordara.fidohub.sdk.FidoHubManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The login session: which way the user is logging in ([pendingAuthType]) or logged in ([currentAuthType]),
 * the customer id, and the FIDO hub that the fingerprint screens share.
 */
object LoginManager {
    @JvmStatic
    val instance: LoginManager
        get() = this

    var currentAuthType: UserAuthType = UserAuthType.NONE
        private set

    @get:JvmName("pendingAuthTypeValue")
    var pendingAuthType: UserAuthType = UserAuthType.NONE
        private set

    @set:JvmName("userIdValue")
    var userId: String = ""

    @get:JvmName("loggedIn")
    var isLoggedIn: Boolean = false
        private set

    private var loginInProgress = false
    private var fidoEnabled = true

    @get:JvmName("fidoHub")
    val fidoHubManager: FidoHubManager by lazy { FidoHubManager(SSLifeApp.getAppContext()) }

    fun getFidoHubManager(): FidoHubManager = fidoHubManager
    fun setCurrentAuthType(type: UserAuthType) { currentAuthType = type }
    fun getPendingAuthType(): UserAuthType = pendingAuthType
    fun setUserId(id: String) { userId = id }
    fun isLoggedIn(): Boolean = isLoggedIn
    fun getLoginInProgress(): Boolean = loginInProgress
    fun setFidoEnabled(enabled: Boolean) { fidoEnabled = enabled }
    fun isFidoAvailable(): Boolean = fidoEnabled

    /** A login of [type] has started on [activity]. */
    fun login(type: UserAuthType, activity: Activity) {
        pendingAuthType = type
        loginInProgress = true
    }

    fun startLogin(type: UserAuthType, activity: Activity) = login(type, activity)

    /** The login of [type] has succeeded: the session is logged in and [type] is kept as the last login type. */
    fun processLogin(type: UserAuthType, activity: Activity) {
        currentAuthType = type
        pendingAuthType = UserAuthType.NONE
        loginInProgress = false
        isLoggedIn = true
        StringKeys.saveLastAuthType(type.code)
    }

    /** Logs out on the server, clears the session, then runs [then]. */
    fun logoutThen(then: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            if (isLoggedIn) HttpApiRepository.logout()
            isLoggedIn = false
            loginInProgress = false
            currentAuthType = UserAuthType.NONE
            userId = ""
            then()
        }
    }
}

class SessionState {
    companion object {
        /** "Y" while logged in, else "N". */
        fun getState(): String = if (LoginManager.isLoggedIn) "Y" else "N"
    }
}
