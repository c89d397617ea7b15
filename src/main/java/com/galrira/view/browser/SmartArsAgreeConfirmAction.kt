/*
 * On invoke, opens the browser with cookies, saves an agreement flag via saveSmartArsAgree, then
 * calls LauncherManager.sendAppName, in that order.
 */
package com.galrira.view.browser

import unnamed.StringDecoder
import unnamed.LauncherManager
import unnamed.NavigationRouter
import unnamed.StringKeys

internal class SmartArsAgreeConfirmAction(private val activity: BrowserActivity) : Function0<Unit> {
    fun onSmartArsAgreeConfirmed() {
        NavigationRouter.Companion.openBrowserWithCookie(activity)
        // The flag is true only when the decoded number is positive.
        StringKeys.PREFS.saveSmartArsAgree(StringDecoder.decodeKeyBytesTwoKeys(942979354, byteArrayOf(-60), -1374573622, 1878686459, false).toInt() > 0)
        LauncherManager.sendAppName()
    }

    override fun invoke() { onSmartArsAgreeConfirmed() }
}
