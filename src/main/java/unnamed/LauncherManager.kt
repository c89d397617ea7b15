/*
 * Holds one shared launcher connection for the app. start runs a preferences flag check and an
 * activity check, and on API 23 and later an overlay check, before initLauncher builds a
 * LauncherLinker and initializes it with token and server. sendAppName reuses that same linker, so
 * it does nothing until initLauncher has run.
 */
package unnamed

import android.app.Activity
import android.os.Build

import com.pririra.launcher.PririraConstants
import com.pririra.launcher.LauncherLinker
import com.pririra.launcher.LauncherListener
import com.ml.mlrecoglib.R
import com.galrira.SSLifeApp

object LauncherManager {

    @JvmField
    var token: String = StringDecoder.decode(byteArrayOf(), 1632291989, -2039439751, 851273266, 1199653066, false)

    @JvmField
    val server: String = PririraConstants.PRIRIRA_PRODUCTION_SERVER

    @JvmField
    var launcherLinker: LauncherLinker? = null
    @JvmField
    var launcherListener: LauncherListener? = null

    fun getToken(): String = token

    fun getServer(): String = server

    fun start(activity: Activity) {
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_PARAMETER, arrayOf<Any?>(activity, StringDecoder.decode(1456399078, -570123083, 2064124520, byteArrayOf(), false)))
        // Either failed check ends start silently and leaves launcherLinker unchanged.
        if (!StringKeys.PREFS.isEnabled()) return
        if (!ActivityValidator.isValid(activity)) return

        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -559624136, -148031876, 759306546, false))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The dispatcher result is cast to Boolean, so any other return type throws
            // ClassCastException. Below API 23 this check is skipped entirely.
            val result = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.CAN_DRAW_OVERLAYS, arrayOf<Any?>(activity)) as Boolean
            if (!result) {
                return
            }
        }
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -559624136, -148031876, 759306546, false))
        initLauncher()
    }

    fun initLauncher() {
        LogHelper.logDebug(this, StringDecoder.decode(-1528286921, 1431037865, 1288569437, byteArrayOf(), false))

        // Each call builds a new linker and replaces any earlier reference, with
        // LauncherResultListener receiving its results.
        launcherLinker = LauncherLinker(SSLifeApp.getAppContext(), LauncherResultListener)
        launcherListener = launcherListener
        if (launcherLinker != null) {
            CallDispatcher.dispatch(launcherLinker, CallDispatcher.INIT_LINKER, arrayOf<Any?>(token, server))
        }
    }

    fun sendAppName() {

        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 1822680247, -343241735, -53895589, false))
        launcherLinker?.let {
            // The decoded text must parse as an Int, or toInt throws NumberFormatException; the
            // comparison picks which string resource becomes the app name.
            val appName = if (StringDecoder.decode(-600785620, 1087602898, byteArrayOf(), false).toInt() <= 2131755072) {
                CallDispatcher2.dispatch(null, CallDispatcher2.INT_TO_STRING, arrayOf<Any?>(R.string.app_name)) as String
            } else {
                CallDispatcher2.dispatch(null, CallDispatcher2.INT_TO_STRING, arrayOf<Any?>(com.google.android.material.R.string.appbar_scrolling_view_behavior)) as String
            }
            CallDispatcher.dispatch(it, CallDispatcher.SET_SERVICE_AGREEMENT, arrayOf<Any?>(appName, token, StringDecoder.decode(byteArrayOf(), 1760604675, -155978867, 2119422909, false).toInt() > 0))
        }
    }
}
