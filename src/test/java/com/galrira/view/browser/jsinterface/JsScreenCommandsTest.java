package com.galrira.view.browser.jsinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.galrira.view.browser.BrowserActivity;
import com.galrira.view.camera.PaperCameraActivity;
import com.galrira.view.chatbot.ChatbotActivity;
import com.galrira.view.ocrid.OcrIdCameraActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The page's commands that open the chatbot, the ID-card OCR camera and the paper camera.
 * JSInterface.callNativeApi finds the processor class under a hidden name, so the test makes the processor and
 * hands it the browser view as callNativeApi does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsScreenCommandsTest {
    private BrowserActivity browser;
    private JSApiProcessor processor;

    @Before
    public void setUp() {
        browser = Robolectric.buildActivity(BrowserActivity.class).get();
        processor = new JSApiProcessor();
        processor.browserView = browser;
    }

    private String nextScreen() {
        Intent started = shadowOf(browser).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void showChatbotOpensTheChatbot() {
        processor.ShowChatbot(new JSONObject());
        assertEquals(ChatbotActivity.class.getName(), nextScreen());
    }

    @Test
    public void showIdReaderOpensTheOcrCamera() {
        processor.ShowIDReader(new JSONObject());
        assertEquals(OcrIdCameraActivity.class.getName(), nextScreen());
    }

    @Test
    public void showCameraAsksForTheCameraFirst() {
        processor.ShowCamera(new JSONObject());
        assertEquals(Manifest.permission.CAMERA, shadowOf(browser).getLastRequestedPermission().requestedPermissions[0]);
        Intent asked = shadowOf(browser).getNextStartedActivity(); // the system's permission request, no screen of the app
        assertNull(asked == null ? null : asked.getComponent());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        processor.ShowCamera(new JSONObject());
        ShadowActivity.IntentForResult camera = shadowOf(browser).getNextStartedActivityForResult();
        assertEquals(PaperCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(8801, camera.requestCode);
    }
}
