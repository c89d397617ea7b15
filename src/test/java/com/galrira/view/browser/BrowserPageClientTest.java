package com.galrira.view.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The browser's page client tells the user of an SSL error and never goes on to the page, whichever button is
 * tapped. (The screen's own onCreate stops in BaseActivity on hidden argument slots, so the client runs on the
 * attached screen.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserPageClientTest {

    static class Handler extends SslErrorHandler {
        String answer = "";
        @Override public void proceed() { answer += "proceed"; }
        @Override public void cancel() { answer += "cancel"; }
    }

    private static String answerAfter(int button) {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).get();
        Handler handler = new Handler();
        new BrowserActivity.WebAppBridge(activity).onReceivedSslError(null, handler, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", handler.answer);
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return handler.answer;
    }

    @Test
    public void sslErrorNeverGoesOn() {
        assertEquals("cancel", answerAfter(DialogInterface.BUTTON_POSITIVE));
        assertEquals("cancel", answerAfter(DialogInterface.BUTTON_NEGATIVE));
    }
}
