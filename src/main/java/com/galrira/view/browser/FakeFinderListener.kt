/*
 * Handles the results of a fake-app scan for a BrowserActivity and decides whether to show a
 * danger report before the activity continues with showLoginFakeAppResult. A failed scan goes
 * straight on. A successful scan is handled only while the activity's bShowFFDialog flag is set.
 * An IN_PROGRESS entry stops processing and schedules a retry after five seconds. DANGER or
 * WARNING entries that are not on the app whitelist are saved on a coroutine, and then the dialog
 * is shown; dismissing the dialog clears the flag and continues.
 */
package com.galrira.view.browser

import android.os.Handler

import androidx.fragment.app.DialogFragment

import com.galrira.SSLifeApp
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil.showDangerReportDialog as showDialog
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportAutoCloseDialog
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialog
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialogDismissListener

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import unnamed.DeviceInfo
import unnamed.LogHelper.logDebug
import unnamed.StringDecoder

class FakeFinderListener(
    val activity: BrowserActivity
) : FakeAppDetectListener {
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * listener.
     */
    val handler = Handler()
    /**
     * One shared instance, so that removeCallbacks can cancel a retry that is still pending.
     */
    val retryRunnable = RetryRunnable(this)

    /**
     * A failed scan shows no dialog and moves straight on to the login result.
     */
    override fun onResultFail(requestId: String?, errorCode: Int) {
        logDebug(this, StringBuilder().append(StringDecoder.decode(-70111475, byteArrayOf(), -1171749544, 731820734, false)).append(requestId).append(StringDecoder.decode(byteArrayOf(), 424387673, -982358626, -56434789, false)).append(errorCode).toString())
        activity.showLoginFakeAppResult()
    }

    override fun onResultSuccess(requestId: String, resultList: List<FakeAppResult>?) {
        logDebug(this, StringBuilder().append(StringDecoder.decode(-1075420198, byteArrayOf(), -1807745499, false)).append(activity.bShowFFDialog).append(StringDecoder.decode(-780140501, -1075552758, byteArrayOf(), -1136240949, false)).append(requestId).append(StringDecoder.decode(byteArrayOf(), 424387673, -982358626, -56434789, false)).append(resultList!!.size).append(StringDecoder.decode(-1778090846, -1751378811, byteArrayOf(), -121393022, false)).append(SSLifeApp.getFakeAppWhitelist()).toString())
        val browserActivity = activity
        // When the flag is false, this returns without calling showLoginFakeAppResult.
        if (!browserActivity.bShowFFDialog) return

        var bShowFFDlg = false

        resultList.forEach { result ->
            val appName = DeviceInfo.getAppName(browserActivity, result.requestId)
            logDebug(this, StringBuilder().append(StringDecoder.decode(-372740535, -117318178, -2129270364, byteArrayOf(), false)).append(appName).append('/').append(result.status).append('/').append(result.requestId).append('/').append(result.name).append('/').append(result.time).append('/').append(result.detail).toString())

            // forEach is inline, so this return leaves onResultSuccess itself. Later entries go
            // unchecked, and the login result waits for the retry. Removing the callback before
            // posting keeps at most one retry pending.
            if (result.status == FakeAppResultStatus.IN_PROGRESS) {
                handler.removeCallbacks(retryRunnable)
                handler.postDelayed(retryRunnable, 5000)
                return
            }

            // The first two tests are already implied by the third, so only DANGER and WARNING
            // entries get past this point.
            if (result.status != FakeAppResultStatus.VALID
                && result.status != FakeAppResultStatus.USER_ALLOWED
                && (result.status == FakeAppResultStatus.DANGER || result.status == FakeAppResultStatus.WARNING)) {

                // it seems we got a dangerous result
                if (null == SSLifeApp.getFakeAppWhitelist().find { it == result.requestId }) {
                    // not allowed by the user
                    bShowFFDlg = true
                    // The Deferred is never awaited, so the save runs apart from the dialog flow.
                    GlobalScope.async {
                        ResultSaveLambda(result, appName, browserActivity).run(this)
                    }
                }
            }
        }

        logDebug(this, StringBuilder().append(StringDecoder.decode(9209299, byteArrayOf(), 1320710520, false)).append(SSLifeApp.getFakeAppWhitelist().size).append(StringDecoder.decode(123958405, byteArrayOf(), -800849687, 1509607921, -855146745, false)).append(SSLifeApp.getFakeAppWhitelist()).toString())
        if (bShowFFDlg) {
            val fm = browserActivity.supportFragmentManager
            DangerReportDialog.showDialog(fm, StringDecoder.decode(1196659330, byteArrayOf(), 1470531583, 1774308667, -761258961, false))
            // The dialog gets the whole resultList, not only the entries that were flagged.
            showDialog(fm, resultList, object: DangerReportDialogDismissListener {
                override fun onDismiss() {
                    // Clearing the flag keeps later scan results from showing the dialog again.
                    activity.bShowFFDialog = false
                    activity.supportFragmentManager.findFragmentByTag(DangerReportAutoCloseDialog.DANGER_REPORT_DIALOG_TAG)?.apply {
                        if (this is DialogFragment) dismiss()
                    }
                    activity.showLoginFakeAppResult()
                }
            })
        } else {
            // No flagged entries, so the flow continues without a dialog.
            activity.showLoginFakeAppResult()
        }
    }
}
