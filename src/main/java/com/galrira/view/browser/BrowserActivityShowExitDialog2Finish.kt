package com.galrira.view.browser

internal class BrowserActivityShowExitDialog2Finish(private val exitAction: BrowserActivityShowExitDialog2) : Function0<Unit> {
    fun finishApp() {
        exitAction.activity.finish()
        exitAction.activity.finishSSLifeApp()
    }

    override fun invoke() { finishApp() }
}
