package com.evvatec.android.sdk

import android.app.Application
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.exceptions.JarvisNotInstalledException
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.FakeFinderListener
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.internal.FakeFinder
import com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialogDismissListener
import com.evvatec.android.sdk.ui.samsung.life.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** The fake-app finder as the app sets it up (the licence server refuses), and the report dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FakeFinderTest {

    @Test
    fun refusedLicenceFailsTheCheckAndReportsShowTheirApps() {
        val app = RuntimeEnvironment.getApplication()
        val finder = FakeFinder.getInstance()
        val readyFail = ArrayList<Int>()
        finder.startRemoteAppLoopService(app, 60_000L, object : FakeFinderReadyCallback {
            override fun onFakeFinderReadyFail(errorCode: Int) { readyFail.add(errorCode) }
        })
        assertEquals(listOf(100), readyFail)

        FakeFinderSupportUtil.initialize(app)
        finder.setSiteId("site")
        finder.setLicenseKey("key")
        val fails = ArrayList<Int>()
        finder.registerFakeAppDetectListener(object : FakeAppDetectListener {
            override fun onResultSuccess(requestId: String?, resultList: List<FakeAppResult>) { error("licence accepted") }
            override fun onResultFail(requestId: String?, errorCode: Int) { fails.add(errorCode) }
        })
        finder.fetchFakeAppResult()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(301), fails)

        // The danger report lists only the fake app; "ignore today" is kept
        val now = Date()
        val results = listOf(
            FakeAppResult("com.test.fake", null, 1, "1.0", FakeAppResultStatus.DANGER, "1", now, now),
            FakeAppResult("com.test.ok", null, 1, "1.0", FakeAppResultStatus.VALID, "0", now, now))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dismissed = ArrayList<Pair<Boolean, List<FakeAppResult>>>()
        FakeFinderSupportUtil.showDangerReportDialog(activity.supportFragmentManager, results,
            object : DangerReportDialogDismissListener {
                override fun onDismiss(isIgnoreToday: Boolean, remainDangerAppList: List<FakeAppResult>) {
                    dismissed.add(isIgnoreToday to remainDangerAppList)
                }
            })
        activity.supportFragmentManager.executePendingTransactions()
        val danger = activity.supportFragmentManager.findFragmentByTag(FakeFinderSupportUtil.DANGER_DIALOG_TAG) as DialogFragment
        assertEquals("com.test.fake", danger.requireView().findViewById<TextView>(R.id.danger_app_list)!!.text.toString())
        danger.requireView().findViewById<CheckBox>(R.id.check_ignore_today)!!.isChecked = true
        danger.requireView().findViewById<TextView>(R.id.btn_danger_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.test.fake"), dismissed.single().second.map { it.packageId })
        assertTrue(dismissed.single().first && FakeFinderSupportUtil.getIgnoredToday())

        // The remote-app report lists the app it is given
        FakeFinderSupportUtil.showRemoteAppReportDialog(activity.supportFragmentManager,
            listOf(RemoteAppResult("com.test.remote", null, 1, "1.0")))
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val remote = activity.supportFragmentManager.findFragmentByTag(FakeFinderSupportUtil.REMOTE_DIALOG_TAG) as DialogFragment
        val list = remote.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 500, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("com.test.remote", list.getChildAt(0).findViewById<TextView>(R.id.package_id)!!.text.toString())
    }

    private class Service : FakeFinderService<String>() {
        fun run(e: Exception?): String = _excute({ if (e != null) throw e }, { "done" }, "default")
        fun busy() = isOnProgress()
    }

    @Test
    fun modesErrorCodesAndThrottle() {
        val service = Service()
        val fails = ArrayList<Int>()
        val successes = ArrayList<List<String>>()
        service.registerListener(object : FakeFinderListener<String> {
            override fun onResultSuccess(requestId: String?, resultList: List<String>) { successes.add(resultList) }
            override fun onResultFail(requestId: String?, errorCode: Int) { fails.add(errorCode) }
        })
        assertEquals("default", service.run(null)) // DISABLE
        service.setMode(FakeFinderService.ServiceMode.from(2))
        service.handleSuccess("r", listOf("a"))
        service.setMode(FakeFinderService.ServiceMode.ENABLE)
        service.handleSuccess("r", listOf("a"))
        service.setRequestPeriod(0)
        assertEquals("default", service.run(JarvisNotInstalledException()))
        assertEquals("default", service.run(FakeFinderInitializeException(7, "x")))
        assertEquals("default", service.run(IllegalStateException()))
        assertEquals("done", service.run(null))
        assertEquals(listOf(301, 300, 400, 7, 101), fails)
        assertEquals(listOf(listOf("a")), successes)
        // A failure starts the throttle window too
        service.setRequestPeriod(3000)
        service.onProcessComplete()
        assertTrue(service.busy())
    }
}
