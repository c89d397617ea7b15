/*
 * Logs a message and asks the activity reached through the given FakeFinderListener to show its
 * login fake-app result when a dangerous-app report dialog closes; both callbacks do the same
 * thing.
 */
package com.galrira.view.browser

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialogDismissListener
import unnamed.LogHelper
import unnamed.StringDecoder

class DangerReportDismissListener(
    private val outer: FakeFinderListener
) : DangerReportDialogDismissListener {
    /**
     * Both arguments are ignored, so the ignore-today choice and any remaining dangerous apps do
     * not change what is shown next.
     */
    override fun onDismiss(
        isIgnoreToday: Boolean,
        remainDangerAppList: List<FakeAppResult>
    ) {
        LogHelper.log(
            this,
            StringDecoder.decode(byteArrayOf(), 1480252226, 182550687, 1265042215, false)
        )
        outer.activity.showLoginFakeAppResult()
    }

    override fun onEmptyDangerApp() {
        LogHelper.log(
            this,
            StringDecoder.decode(byteArrayOf(), 2079087037, -1232272877, -558958764, false)
        )
        outer.activity.showLoginFakeAppResult()
    }
}
