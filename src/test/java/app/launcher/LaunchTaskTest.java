package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import com.pririra.launcher.LauncherLinker;
import com.pririra.launcher.LauncherListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Device registration and check of LaunchTask against a launcher server on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchTaskTest {
    private Context context;
    private int code = 1;

    private final LauncherListener listener = new LauncherListener() {
        @Override
        public void recvLauncherResult(int result, String message) {
            code = result;
            done.countDown();
        }
    };
    private final CountDownLatch done = new CountDownLatch(1);

    /**
     * The result messages are looked up by resource names that are hidden data; this context resolves every
     * name to the app's name string so that a run can report its result.
     */
    static Context withMessages(final Context base) {
        Resources r = base.getResources();
        final Resources res = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                return com.cs.android.SlifeCustomer.R.string.app_name;
            }
        };
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return res;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number("01012345678");
        shadowOf(tm).setSimOperator("45005");
        context = withMessages(app);
        LauncherController.setPendingUrl(null);
        CallMonitor.reset();
    }

    @After
    public void tearDown() {
        LauncherController.setPendingUrl(null);
    }

    private LaunchTask registration(String server, String regId) {
        LaunchTask task = new LaunchTask(context, listener);
        task.setAppVersion(server);
        task.setRegistrationIdValue(regId);
        task.setLastLaunchAction(LauncherAction.REGISTER);
        LauncherController.setPendingUrl("line-1");
        return task;
    }

    @Test
    public void registerSendsTheDeviceAndStoresTheServersAnswer() throws Exception {
        String answer = "{\"resultCode\":\"SUCCESS\",\"accountId\":\"A1\",\"appName\":\"ARS\",\"entries\":["
                + "{\"name\":\"b\",\"number\":\"15889999\",\"simSlot\":1},{\"name\":\"a\",\"number\":\"15881234\",\"simSlot\":0}]}";
        try (LoopbackServer server = new LoopbackServer(answer)) {
            registration(server.url(), "reg-1").run();

            assertEquals(0, code);
            JSONObject sent = new JSONObject(server.bodies.get(0));
            assertEquals("reg-1", sent.getString("regId"));
            assertEquals("line-1", sent.getString("lineNumber"));
            assertEquals("01012345678", sent.getString("phoneNumber"));
            ResponseFacade stored = new ResponseFacade(context);
            assertEquals("A1", stored.getAccountId());
            assertEquals("ARS", stored.getAppName());
            assertEquals("45005", stored.getOperatorCode());
            assertTrue(stored.hasStoredInfo());
            assertEquals("15881234", CallMonitor.first().getNumber());
        }
    }

    @Test
    public void checkedNumberRegistersTheDeviceWithTheFirebaseToken() throws Exception {
        String answer = "{\"resultCode\":\"SUCCESS\",\"entries\":[{\"name\":\"a\",\"number\":\"15881234\",\"simSlot\":0}]}";
        try (LoopbackServer server = new LoopbackServer(answer)) {
            ResponseFacade stored = new ResponseFacade(context);
            stored.setLineNumber("line-1");
            stored.commitChanges();
            LaunchTask task = new LaunchTask(context, listener);
            task.setAppVersion(server.url());
            task.setSubscriberId("450051234567890");
            task.setLastLaunchAction(LauncherAction.NUMBER_CHECK);
            task.start();
            Thread.sleep(1500); // the token's listener runs on the main thread, here only after the task's first second
            for (int i = 0; i < 200 && done.getCount() > 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }

            assertEquals(0, code);
            assertEquals(2, server.bodies.size());
            JSONObject registration = new JSONObject(server.bodies.get(1));
            assertEquals("line-1", registration.getString("lineNumber"));
            assertFalse(registration.optString("regId").isEmpty());
        }
    }

    @Test
    public void registrationErrorsReachTheListener() throws Exception {
        try (LoopbackServer server = new LoopbackServer("{\"resultCode\":\"BLOCKED_DEVICE\"}")) {
            registration(server.url(), "reg-1").run();
            assertEquals(-231, code);
            registration(server.url(), null).run();
            assertEquals(-214, code);
            assertEquals(1, server.bodies.size());
        }
        try (LoopbackServer server = new LoopbackServer("{\"resultCode\":\"REGISTRATION_RESET\"}")) {
            registration(server.url(), "reg-1").run();
            assertEquals(-104, code);
        }
        String closed;
        try (LoopbackServer server = new LoopbackServer("{}")) {
            closed = server.url();
        }
        registration(closed, "reg-1").run();
        assertEquals(-201, code);
    }

    @Test
    public void failedNumberCheckAndFullCheckOfAnUnregisteredDeviceReachTheListener() throws Exception {
        try (LoopbackServer server = new LoopbackServer("{\"resultCode\":\"BLOCKED_DEVICE\"}")) {
            LaunchTask task = new LaunchTask(context, listener);
            task.setAppVersion(server.url());
            task.setSubscriberId("450051234567890");
            task.setLastLaunchAction(LauncherAction.NUMBER_CHECK);
            task.run();
            assertEquals(-220, code);
        }
        // a device id other than the one that registers again by itself
        context.getSharedPreferences(ResponseFacade.PREFS, Context.MODE_PRIVATE).edit().putInt("deviceId", 1).commit();
        LaunchTask check = new LaunchTask(context, listener);
        check.setLastLaunchAction(LauncherAction.FULL_CHECK);
        check.run();
        assertEquals(-240, code);
    }

    @Test
    public void callOverlayIsKeptOnlyForASimSlotTheDeviceHas() {
        Application app = RuntimeEnvironment.getApplication();
        CallController.setContext(app);
        CallMonitor.track(java.util.Collections.singletonList(new CallInfo("center", "15881234", 0, true)));
        CallController.watchListedCall();
        assertTrue(CallSessionHolder.getActive() != null);

        CallMonitor.reset();
        CallMonitor.track(java.util.Collections.singletonList(new CallInfo("center", "15881234", 5, true)));
        CallController.watchListedCall();
        assertEquals(null, CallSessionHolder.getActive());
    }

    @Test
    public void appStartThroughTheLinkerAsksForRegistrationOfAnUnknownDevice() throws Exception {
        new LauncherLinker(context, listener).initPririraSDK("token", "http://127.0.0.1:9/");
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(-240, code);
        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                new DeviceIdProvider(context).getStoredAppVersion());
    }
}
