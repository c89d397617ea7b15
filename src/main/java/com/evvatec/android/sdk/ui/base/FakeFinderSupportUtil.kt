package com.evvatec.android.sdk.ui.base

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialog
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialogDismissListener
import com.evvatec.android.sdk.ui.base.remote_app.RemoteAppReportDialog
import com.evvatec.android.sdk.ui.base.remote_app.RemoteAppReportDialogViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Set-up and the report dialogs of the fake-app finder.
 */
object FakeFinderSupportUtil {
    private const val prefIgnoredDate = "ignored_today_date"
    const val DANGER_DIALOG_TAG = "DangerReportDialog"
    const val REMOTE_DIALOG_TAG = "RemoteAppReportDialog"

    /** The application context given to initialize; null before. */
    var appContext: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        appContext = context.applicationContext
        FakeFinderPreference.context = context.applicationContext
    }

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    private fun prefs() = appContext?.getSharedPreferences("FakeAppServicePref", Context.MODE_PRIVATE)

    /** True when the user chose, today, not to see the danger report again today. */
    @JvmStatic
    fun getIgnoredToday(): Boolean = prefs()?.getString(prefIgnoredDate, null) == today()

    internal fun setIgnoredToday() {
        prefs()?.edit()?.putString(prefIgnoredDate, today())?.apply()
    }

    /** Lists the remote-control apps; one report dialog shows at a time. */
    @JvmStatic
    fun showRemoteAppReportDialog(fragmentManager: FragmentManager, resultList: List<RemoteAppResult>) {
        if (!DangerReportDialog.isShowing.compareAndSet(false, true)) return
        val packageManager = appContext?.packageManager
        val items = ArrayList(resultList.map { result ->
            val appInfo = try {
                packageManager?.getApplicationInfo(result.packageId, 0)
            } catch (e: Exception) {
                null
            }
            RemoteAppReportDialogViewModel.RemoteAppItem(
                appInfo?.let { packageManager?.getApplicationIcon(it) },
                appInfo?.let { packageManager?.getApplicationLabel(it)?.toString() } ?: result.packageId,
                result.packageId
            )
        })
        RemoteAppReportDialog().apply {
            arguments = android.os.Bundle().apply { putParcelableArrayList("result", items) }
        }.show(fragmentManager, REMOTE_DIALOG_TAG)
    }

    /**
     * Lists the apps judged DANGER or WARNING; with none the listener hears onEmptyDangerApp at once.
     */
    @JvmStatic
    fun showDangerReportDialog(
        fragmentManager: FragmentManager,
        resultList: List<FakeAppResult>,
        listener: DangerReportDialogDismissListener
    ) {
        val dangerList = resultList.filter {
            it.result == FakeAppResultStatus.DANGER || it.result == FakeAppResultStatus.WARNING
        }
        if (dangerList.isEmpty()) {
            listener.onEmptyDangerApp()
            return
        }
        if (!DangerReportDialog.isShowing.compareAndSet(false, true)) return
        DangerReportDialog.newInstance(dangerList, listener).show(fragmentManager, DANGER_DIALOG_TAG)
    }
}
