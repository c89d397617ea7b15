/*
 * Logs a debug message, then routes the current activity to the browser. Invoking the object runs
 * showFailure.
 */
package com.galrira.view.browser

import unnamed.LogHelper
import unnamed.NavigationRouter
import unnamed.STLaon

class FailKakaoAuthAction(private val activity: BrowserActivity) : () -> Unit {

    fun showFailure() {
        LogHelper.logDebug(activity, STLaon.STLapi(1140993240, byteArrayOf(), -858799451, -1659670078, 217874081, false))
        NavigationRouter.openBrowserWithExtras(activity.currentActivity)
    }

    override fun invoke() = showFailure()
}
