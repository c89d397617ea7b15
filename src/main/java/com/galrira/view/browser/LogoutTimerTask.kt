/*
 * Timer job that asks BrowserActivity to show its logout dialog. It acts only when a user is
 * logged in and no login is in progress, and it switches to the UI thread because TimerTask runs
 * on the timer's thread.
 */
package com.galrira.view.browser

import java.util.TimerTask

import unnamed.LoginManager
import unnamed.LogHelper.logDebug
import unnamed.StringDecoder

class LogoutTimerTask (private val activity: BrowserActivity): TimerTask() {
    class RunTask(private val owner: LogoutTimerTask): Runnable {
        override fun run() {

            logDebug(owner, StringDecoder.decode(byteArrayOf(), 1300121954, 533944174, -1328870181, false))

            with(owner.activity) {
                showLogoutDialog()
            }
        }
    }

    override fun run() {
        logDebug(this, StringDecoder.decode(1310332935, -275540588, byteArrayOf(), 271364468, false))
        // The check runs on the timer thread, so the dialog is queued only if the login state
        // allows it at that moment.
        if (LoginManager.instance.isLoggedIn() && !LoginManager.instance.getLoginInProgress()) {
            activity.runOnUiThread(RunTask(this))
        }
    }
}
