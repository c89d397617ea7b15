package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.inzisoft.mobile.data.IDCardRecognizeResult;
import com.inzisoft.mobile.data.RecognizeResult;
import com.inzisoft.mobile.recogdemolib.CameraPreviewInterface;
import com.inzisoft.mobile.view.CardPointView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

/**
 * What the OCR camera's presenter does with a card the engine recognised on the preview (its screen stops in
 * BaseActivity.onCreate; the face check's result and the failure log stop on hidden argument slots): an ID card
 * whose image quality is poor goes to no result and the preview is scanned again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IdScanPresenterTest {
    static class ScanView implements ScanContract.View {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String failed;
        String json;
        int stops;
        @Override public void startScan() {}
        @Override public void stopScan() { stops++; }
        @Override public void retryScan() {}
        @Override public void showOcrFailedMessage(String message) { failed = message; }
        @Override public void showHint(String message) {}
        @Override public Context getContext() { return activity; }
        @Override public void onResultReady(String jsonData) { json = jsonData; }
        @Override public Activity getActivity() { return activity; }
    }

    private ScanView view;

    @Before
    public void setUp() {
        ApplicationHolder.INSTANCE.setApplication(RuntimeEnvironment.getApplication()); // as SSLifeApp.onCreate does
        view = new ScanView();
        IdScanPresenter presenter = new IdScanPresenter();
        presenter.attachHost(view);
        presenter.onActivityAttached(view.activity);
        View preview = new View(view.activity);
        presenter.onCardPointTouched(preview, 4, new CardPointView(view.activity));
    }

    private static void recognise(int recogType, int imageQuality) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        IDCardRecognizeResult card = new IDCardRecognizeResult();
        card.name = "Hong Gildong";
        card.imageQuality = imageQuality;
        RecognizeResult.getInstance().setResult(recogType, card, png.toByteArray(), null);
        CameraPreviewInterface.recognizeOnPreview();
    }

    @Test
    public void poorImageIsScannedAgain() {
        recognise(10, 0);
        assertEquals(1, view.stops);
        assertNull(view.failed);
        assertNull(view.json);
    }
}
