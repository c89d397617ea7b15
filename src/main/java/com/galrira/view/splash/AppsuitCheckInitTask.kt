/*
 * A Runnable chosen when the server response matches; it starts loading app init data through the
 * splash presenter.
 */
package com.galrira.view.splash

class AppsuitCheckInitTask(private val task:AppsuitCheckTask) : Runnable {
    override fun run() {
        task.activity.splashPresenter.getAppInitData()
    }
}
