package com.galrira.view.browser

import unnamed.LoginManager

internal class BrowserActivityShowExitDialog2(val activity: BrowserActivity) : Function0<Unit> {
    fun showExitConfirm() {
        LoginManager.instance.logoutThen(BrowserActivityShowExitDialog2Finish(this))
    }

    override fun invoke() { showExitConfirm() }
}
