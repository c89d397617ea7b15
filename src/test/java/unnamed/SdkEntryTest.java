package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.WellaVik.mVaccine.b2b2c.activity.BackgroundScanActivity;
import com.WellaVik.mVaccine.b2b2c.receiver.ScanReceiver;
import com.galrira.SSLifeApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

import app.launcher.DeviceIdProvider;

/** The app's callers reach the SDKs: SecurityGuard the scanner, LauncherManager LaunchTask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkEntryTest {
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SSLifeApp.Companion.setAppContext(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void securityGuardRegistersTheScanReceiverAndOpensTheScanScreen() {
        SecurityGuard guard = new SecurityGuard(activity);
        // as Android 14 does, a receiver registered without an export flag is refused when the app targets SDK 34+
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            guard.registerScanReceiver();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }

        boolean registered = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            registered |= w.broadcastReceiver instanceof ScanReceiver && w.broadcastReceiver == SSLifeApp.Companion.getScanReceiver();
        }
        assertTrue(registered);
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(scan);
        assertEquals(BackgroundScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(SecurityGuard.REQUEST_SCAN_CODE, scan.requestCode);
    }

    @Test
    public void launcherManagerStartsTheDeviceCheckOfTheLauncherSdk() throws Exception {
        StringKeys.getPREFS().saveSmartArsAgree(true);
        ShadowSettings.setCanDrawOverlays(true);
        LauncherManager.INSTANCE.start(activity);

        assertNotNull(LauncherManager.launcherLinker);
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        for (int i = 0; i < 100 && !version.equals(new DeviceIdProvider(app).getStoredAppVersion()); i++) Thread.sleep(50);
        assertEquals(version, new DeviceIdProvider(app).getStoredAppVersion());
    }
}
