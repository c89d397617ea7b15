/*
 * Finishes the activity held by the given ExitConfirmAction, then calls its finishSSLifeApp.
 */
package com.galrira.view.browser

internal class ExitFinishAction(private val exitAction: ExitConfirmAction) : Function0<Unit> {
    fun finishApp() {
        exitAction.activity.finish()
        exitAction.activity.finishSSLifeApp()
    }

    override fun invoke() { finishApp() }
}
