package com.galrira.view.browser

import unnamed.LoginManager

internal class ExitConfirmAction(val activity: BrowserActivity) : Function0<Unit> {
    fun showExitConfirm() {
        LoginManager.instance.logoutThen(ExitFinishAction(this))
    }

    override fun invoke() { showExitConfirm() }
}
