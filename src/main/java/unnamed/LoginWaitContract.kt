package unnamed

import android.widget.TextView

/**
 * Waiting for a login made on another device: a countdown and a login-status check.
 */
interface LoginWaitContract {
    interface ViewCallback : BaseView {
        fun onDismiss()
        fun onLoginStatusChecked(loggedIn: Boolean)
    }

    interface Presenter : ResultCallback<ViewCallback> {
        fun startWaitTimer(txtTimeSec: TextView)
        fun getLoginStatus()
    }
}
