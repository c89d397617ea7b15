package unnamed

import android.app.Application
import android.os.Looper
import com.evvatec.android.sdk.internal.FakeFinder
import com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil
import com.galrira.SSLifeApp
import com.galrira.view.browser.BrowserActivity
import com.galrira.view.browser.FakeFinderListener
import com.quarira.transkey.TransKeyActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK parts reached from their app callers (TransKey, FIDO hub, fake-app finder). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkCallersKeypadFidoFinderTest {

    @Test
    fun transKeyLauncherIntentOpensTheKeypadScreen() {
        val intent = TransKeyLauncher.newIntent(RuntimeEnvironment.getApplication(), 5)
        assertEquals(TransKeyActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(TransKeyActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun fidoRequestOfThePresenterComesBackThroughTheHub() {
        SSLifeApp.appContext = RuntimeEnvironment.getApplication()
        // a request code the hub has no command for: the hub answers through the presenter's callback
        val result = runBlocking { withTimeout(5_000) { FidoAuthPresenter().requestFidoHub(-1, "{}") } }
        assertNotNull(result)
    }

    @Test
    fun refusedFakeFinderLicenceReachesTheBrowserListener() {
        SSLifeApp.appContext = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BrowserActivity::class.java).get()
        // BrowserActivity.initFakeFinder (its onCreate stops earlier, see BrowserPageClientTest)
        FakeFinderSupportUtil.initialize(activity)
        FakeFinder.getInstance().registerFakeAppDetectListener(FakeFinderListener(activity))
        FakeFinder.getInstance().fetchFakeAppResult()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.bShowFFDialog)
    }
}
