package com.talsara.marcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cs.android.SlifeCustomer.R;
import com.talsara.barcode.lib.cMABarcode;

import jem.barcode.lib.barcodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/** The scanner reads a frame made from the test's image and hands the code on to WebViewActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowMArcodeScannerActivity.class)
public class MArcodeScannerActivityTest {
    private static final String PKG = "com.cs.android.SlifeCustomer";

    @After
    public void noEngine() {
        cMABarcode.engine = null;
    }

    private static MArcodeScannerActivity scanner(Intent intent) {
        return Robolectric.buildActivity(MArcodeScannerActivity.class, intent).setup().get();
    }

    @Test
    public void oneCodeFrameOpensTheResultScreen() {
        Bitmap image = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        new Canvas(image).drawColor(Color.BLACK);
        image.setPixel(1, 1, Color.WHITE);
        byte[] frame = barcodeReader.extractByteArrayFromImage(image);
        byte[][] seen = new byte[1][];
        cMABarcode.engine = (img, width, height, out, header) -> {
            seen[0] = img;
            out[7] = 16; // unpacked size in the code's header
            header.barCount = 1;
            header.dataType = 6;
            header.extraFlag1 = 1;
            return 0;
        };
        MArcodeScannerActivity activity = scanner(new Intent().putExtra("pkgname", PKG).putExtra("logURL", "http://127.0.0.1/log"));
        SurfaceView preview = activity.findViewById(R.id.camerapreview);
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 480, 640);
        }
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        ShadowCamera shadowCamera = shadowOf(camera);
        shadowCamera.invokeAutoFocusCallback(true, camera);
        shadowCamera.invokePreviewCallback(frame);

        assertArrayEquals(frame, seen[0]);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PKG, next.getStringExtra("pkgname"));
        assertEquals("EUC-KR", next.getStringExtra("encoding"));
        assertEquals(1, next.getIntExtra("from", 0));
        assertNotNull(next.getByteArrayExtra("html"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readerAndScannerRefuseWhatTheyCannotUse() {
        // no decoder answer, or a failing decoder: no result
        assertNull(barcodeReader.decode(new byte[32], 8, 4, false));
        cMABarcode.engine = (img, width, height, out, header) -> 3;
        assertNull(barcodeReader.decode(new byte[32], 8, 4, false));
        cMABarcode.engine = (img, width, height, out, header) -> {
            throw new IllegalStateException();
        };
        assertNull(barcodeReader.decode(new byte[32], 8, 4, false));

        // without the package whose resources it uses, the scanner closes at once
        assertTrue(scanner(new Intent()).isFinishing());
    }
}
