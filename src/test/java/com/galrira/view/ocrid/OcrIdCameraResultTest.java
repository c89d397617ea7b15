package com.galrira.view.ocrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import com.galrira.view.ocrid.portrait.CameraResultActivity;
import com.inzisoft.mobile.data.IDCardRecognizeResult;
import com.inzisoft.mobile.data.RecognizeResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;

import unnamed.ApplicationHolder;

/**
 * What the OCR screen (its onCreate stops in BaseActivity.onCreate) does when the camera screen
 * (CameraResultActivity, request 100) comes back: a card the engine recognised but marks not valid sends the user
 * back to the camera screen; a cancelled camera closes the OCR screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OcrIdCameraResultTest {

    @After
    public void clearResult() {
        RecognizeResult.getInstance().clean();
    }

    @Test
    public void cardNotValidGoesBackToTheCamera() {
        ApplicationHolder.INSTANCE.setApplication(RuntimeEnvironment.getApplication()); // as SSLifeApp.onCreate does (toast)
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        IDCardRecognizeResult card = new IDCardRecognizeResult();
        card.name = "Hong Gildong";
        card.valid = 0;
        RecognizeResult.getInstance().setResult(10, card, png.toByteArray(), png.toByteArray());

        OcrIdCameraActivity ocr = Robolectric.buildActivity(OcrIdCameraActivity.class).get();
        ocr.onActivityResult(100, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult camera = shadowOf(ocr).getNextStartedActivityForResult();
        assertEquals(CameraResultActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(100, camera.requestCode);
        assertFalse(ocr.isFinishing());
    }

    @Test
    public void cancelledCameraClosesTheOcrScreen() {
        OcrIdCameraActivity ocr = Robolectric.buildActivity(OcrIdCameraActivity.class).get();
        ocr.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertTrue(ocr.isFinishing());
        assertNull(shadowOf(ocr).getNextStartedActivityForResult());
    }
}
