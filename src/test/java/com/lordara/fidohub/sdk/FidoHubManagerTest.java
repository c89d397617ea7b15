package com.lordara.fidohub.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.alvivik.fido.finance.LinkAppService;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Request builders, the request/reply table through the stand-in link app, the auth result check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FidoHubManagerTest {

    private Application app;
    private FidoHubManager manager;
    private final List<String> events = new ArrayList<>();

    private final FidoHubCallback callback = new FidoHubCallback() {
        public void onSuccess(String rsp) { events.add("ok:" + rsp); }
        public void onError(int code) { events.add("err:" + code); }
        public void onNidcnAAIDList(String[] list) { events.add("list:" + list.length); }
        public void onUpdate(int state) { events.add("update:" + state); }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = new FidoHubManager(app);
        // The link app replies by binding the app's FidoHubService
        Intent inbound = new Intent(LinkAppService.REPLY_ACTION).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(inbound,
                new ComponentName(app, FidoHubService.class),
                Robolectric.setupService(FidoHubService.class).onBind(inbound));
    }

    /**
     * Sends a request Bundle to the stand-in link app as KFTCOutcomingService does once bound: its own send
     * stops at the emptied IV (hidden data), so handle() only sets the request up here.
     */
    private void linkApp(int code) throws Exception {
        Bundle request = new Bundle();
        request.putInt("DATA_KEY_CODE", code);
        Message msg = Message.obtain();
        msg.setData(request);
        new Messenger(Robolectric.setupService(LinkAppService.class).onBind(null)).send(msg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buildsRequestsAndRunsReplyTable() throws Exception {
        assertEquals(new JSONObject(new FidoHubManager(app, FidoHubManager.MODE_OLD_DEVICE_ID).auth())
                .getString("DATA_KEY_DID"), org.alvivik.finance.library.KFTCDeviceInfo.getDeviceUniqueID(app));
        // The reply listener is static: the last manager made receives the replies
        manager = new FidoHubManager(app);
        JSONObject reg = new JSONObject(manager.reg(true));
        assertEquals("200101", reg.getString("TR"));
        assertEquals("1", reg.getString("DATA_KEY_OS"));
        assertEquals("200201", new JSONObject(manager.auth()).getString("TR"));
        assertEquals("200401", new JSONObject(manager.deReg()).getString("TR"));
        JSONObject compat = new JSONObject(manager.compatibleAuth("n|a"));
        assertEquals("200204", compat.getString("TR"));
        assertEquals("n|a", compat.getString("DATA_KEY_NIDCN_AAID"));

        // 401 -> 402: the device ID comes back when the link app is recent enough
        manager.handle(401, "{\"DATA_KEY_VERSION\":\"00990100\"}", callback);
        events.clear();
        linkApp(401);
        assertEquals("ok:standin-device", events.get(0));

        // 401 -> 402 with a newer latest version asks for an update (2 = recommended)
        manager.handle(401, "{\"DATA_KEY_VERSION\":\"00990200\"}", callback);
        events.clear();
        linkApp(401);
        assertEquals("update:2", events.get(0));

        // 115 -> 116: the server message carries the reply values, TR advanced by one
        manager.handle(113, "{\"TR\":\"200201\",\"DATA_KEY_SITE_CODE\":\"s\",\"DATA_KEY_SVC_CODE\":\"v\","
                + "\"DATA_KEY_NIDCT_CHALLENGE\":\"c\",\"DATA_KEY_FIDO\":\"f\"}", callback);
        events.clear();
        linkApp(115);
        JSONObject auth = new JSONObject(events.get(0).substring(3));
        assertEquals("200202", auth.getString("TR"));
        assertEquals("0000", auth.getString("DATA_KEY_AUTH_RESULT"));
        assertEquals("standin-nidct", auth.getString("DATA_KEY_NIDCT"));

        // 121 -> 122 deregistration result
        events.clear();
        linkApp(121);
        assertEquals("ok:Success", events.get(0));

        // 301 -> 302 with nothing registered is an error
        events.clear();
        linkApp(301);
        assertEquals("err:-21706", events.get(0));
    }

    @Test
    public void requestErrorPaths() {
        manager.handle(999, "{}", callback);
        manager.handle(401, "not json", callback);
        manager.handle(401, "{\"DATA_KEY_RET_CODE\":\"5121\"}", callback);
        assertEquals(List.of("err:-1101", "err:-21701", "err:5121"), events);
    }

    @Test
    public void errorReplyOnAuthBecomesFailureMessage() throws Exception {
        manager.handle(113, "{\"TR\":\"200201\"}", callback);
        events.clear();
        Bundle error = new Bundle();
        error.putInt("DATA_KEY_CODE", 1000);
        error.putString("DATA_KEY_ERROR_CODE", "-1203");
        manager.engine.onBundleReceived(error);
        assertEquals("5121", new JSONObject(events.get(0).substring(3)).getString("DATA_KEY_AUTH_RESULT"));
        error.putString("DATA_KEY_ERROR_CODE", "-1300");
        manager.engine.onBundleReceived(error);
        assertEquals("err:-1300", events.get(1));
    }

    @Test
    public void checksAuthResult() {
        FidoHubAuthResult ok = manager.checkAuthResult("{\"DATA_KEY_RET_CODE\":\"0\",\"DATA_KEY_AUTH_FAIL_COUNT\":\"0\"}");
        assertTrue(ok.isSuccess());
        FidoHubAuthResult failed = manager.checkAuthResult("{\"DATA_KEY_RET_CODE\":\"7\",\"DATA_KEY_AUTH_FAIL_COUNT\":\"2\"}");
        assertEquals(7, failed.getErrorCode());
        assertEquals(2, failed.getFailCount());
        assertNull(manager.checkAuthResult("{\"DATA_KEY_RET_CODE\":\"0\"}"));
        assertNull(manager.checkAuthResult("{\"DATA_KEY_RET_CODE\":\"x\",\"DATA_KEY_AUTH_FAIL_COUNT\":\"0\"}"));
        assertNull(manager.checkAuthResult(""));
    }
}
