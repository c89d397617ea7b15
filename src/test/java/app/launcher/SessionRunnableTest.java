package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.pririra.launcher.LauncherLinker;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A payment push handed to the launcher becomes a request to the launcher server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRunnableTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number("01012345678");
    }

    private void register() {
        ResponseFacade info = new ResponseFacade(app);
        assertTrue(info.saveAccountWithSim("line-1", false, null, null));
        info.setRegId("reg-1");
        info.commitChanges();
    }

    private Intent paymentPush() {
        return new Intent().putExtra("requestType", "payment").putExtra("sessionState", "S-1");
    }

    @Test
    public void paymentPushIsSentWithTheSessionStateAndToken() throws Exception {
        register();
        try (LoopbackServer server = new LoopbackServer("{\"resultCode\":\"SESSION\"}")) {
            LauncherLinker linker = new LauncherLinker(app);
            LauncherController.setServerUrl(server.url());
            LauncherController.setSessionId("tok-1");
            assertTrue(linker.isCloudMessageForFCC(paymentPush()));
            linker.runPririraService(paymentPush());
            for (int i = 0; i < 100 && server.bodies.isEmpty(); i++) Thread.sleep(50);

            JSONObject sent = new JSONObject(server.bodies.get(0));
            assertEquals("S-1", sent.getString("sessionState"));
            assertEquals("reg-1", sent.getString("regId"));
            assertEquals("tok-1", server.tokens.get(0));
        }
    }

    @Test
    public void nothingIsSentWithoutTokenOrRegistration() throws Exception {
        try (LoopbackServer server = new LoopbackServer("{}")) {
            LauncherController.setServerUrl(server.url());
            new SessionRunnable(new ActionStarter(app, paymentPush(), NetworkProfile.DEFAULT, "tok-1")).run();
            register();
            new SessionRunnable(new ActionStarter(app, paymentPush(), NetworkProfile.DEFAULT, " ")).run();
            new SessionRunnable(new ActionStarter(app, null, NetworkProfile.DEFAULT, "tok-1")).run();
            assertTrue(server.bodies.isEmpty());
        }
    }

    @Test
    public void paymentIntentWithoutActionIsRejected() {
        assertEquals(IntentParseResult.NONE, new IntentParams(new Intent()).parseIntent());
        assertEquals(IntentParseResult.NONE, new IntentParams(null).parseIntent());
        assertEquals(IntentParseResult.MISSING_ACTION, new IntentParams(new Intent().putExtra("amount", "1000")).parseIntent());
    }
}
