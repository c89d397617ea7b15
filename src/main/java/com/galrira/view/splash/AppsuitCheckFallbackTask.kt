/*
 * A Runnable that starts loading app init data through the splash presenter, after the fallback
 * message.
 */
package com.galrira.view.splash

class AppsuitCheckFallbackTask(private val task:AppsuitCheckTask) : Runnable {
    override fun run() {
        task.activity.splashPresenter.getAppInitData()
    }
}
