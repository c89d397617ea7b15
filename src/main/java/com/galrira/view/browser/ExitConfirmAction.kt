package com.galrira.view.browser

import unnamed.LoginManager

internal class ExitConfirmAction(val activity: BrowserActivity) : Function0<Unit> {
    fun logoutAndExit() {
        LoginManager.instance.logoutThen(ExitFinishAction(this))
    }

    override fun invoke() { logoutAndExit() }
}
