package com.galrira.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.cs.android.SlifeCustomer.R;

import com.galrira.view.browser.BrowserActivity;
import com.galrira.view.browser.jsinterface.JSApiProcessor;
import com.galrira.view.camera.PaperCameraActivity;
import com.galrira.view.gallery.AlbumSelectActivity;
import com.galrira.view.gallery.FileSelectActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The page's attach request shows the file-attach menu, which opens the camera, album and file pickers; the pickers open the system picker /
 * camera and hand what comes back to their caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttachPickersTest {

    private static void handsBack(Class<? extends Activity> picker, String expectedAction) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(picker).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(expectedAction, asked.intent.getAction());

        Intent picked = new Intent().setData(Uri.parse("content://test/picked"));
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, picked);

        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(picked.getData(), shadow.getResultIntent().getData());
    }

    @Test
    public void fileSelectReturnsThePickedFile() {
        handsBack(FileSelectActivity.class, Intent.ACTION_GET_CONTENT);
    }

    @Test
    public void paperCameraReturnsThePhoto() {
        handsBack(PaperCameraActivity.class, MediaStore.ACTION_IMAGE_CAPTURE);
    }

    @Test
    public void cancelledPickerCancelsToo() {
        ActivityController<FileSelectActivity> controller = Robolectric.buildActivity(FileSelectActivity.class).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void attachRequestOfThePageOpensEachPickerFromTheMenu() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).get();
        JSApiProcessor processor = new JSApiProcessor();
        processor.browserView = browser;
        Class<?>[] pickers = {PaperCameraActivity.class, AlbumSelectActivity.class, FileSelectActivity.class};
        for (int item = 0; item < pickers.length; item++) {
            processor.requestAttachPhoto(new JSONObject());
            AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(menu).clickOnItem(item);
            ShadowActivity.IntentForResult opened = shadowOf(browser).getNextStartedActivityForResult();
            assertEquals(pickers[item].getName(), opened.intent.getComponent().getClassName());
            assertEquals(browser.getWEBVIEW_FILE_ATTACH_REQUEST(), opened.requestCode);
        }
    }

    @Test
    public void pickedPhotoReachesThePageButACancelledPickerHandsNothing() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).get();
        browser.setContentView(R.layout.slife_activity_browser); // its onCreate stops in BaseActivity
        WebView page = browser.findViewById(R.id.xbrowser);
        JSApiProcessor processor = new JSApiProcessor();
        processor.browserView = browser;
        processor.requestAttachPhoto(new JSONObject());
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(browser).getNextStartedActivityForResult().intent;

        shadowOf(browser).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(page).getLastEvaluatedJavascript());
        shadowOf(browser).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test/photo")));
        assertEquals("content://test/photo", shadowOf(page).getLastEvaluatedJavascript());
    }
}
