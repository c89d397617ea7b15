package com.quarira.transkey.pattern.zhanghai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quarira.transkey.Global;
import com.quarira.transkey.TransKeyActivity;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.pattern.TransKeyPatternView;
import com.quarira.transkey.util.HmacHelper;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Keypad input and its cipher, pattern lock states, HmacHelper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransKeyTest {

    private static void collectButtons(View view, List<Button> out) {
        if (view instanceof Button) out.add((Button) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectButtons(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void press(Activity activity, String... labels) {
        List<Button> buttons = new ArrayList<>();
        collectButtons(activity.getWindow().getDecorView(), buttons);
        for (String label : labels) {
            for (Button b : buttons) if (label.contentEquals(b.getText())) b.performClick();
        }
    }

    @Test
    public void keypadInputComesBackEncrypted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransKeyActivity.class)
                .putExtra(TransKeyActivity.EXTRA_KEYPAD_TYPE, TransKeyActivity.KEYPAD_TYPE_NUMBER)
                .putExtra(TransKeyActivity.EXTRA_MAX_LENGTH, 4);
        ActivityController<TransKeyActivity> controller = Robolectric.buildActivity(TransKeyActivity.class, intent).setup();
        TransKeyActivity activity = controller.get();
        press(activity, "1", "2", "3", "4", "5", "\u2190", "9");
        EditText edit = findEdit(activity.getWindow().getDecorView());
        assertEquals("****", edit.getText().toString());
        press(activity, "\u2713");

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int length = result.getIntExtra(TransKeyActivity.EXTRA_DATA_LENGTH, 0);
        TransKeyCipher cipher = new TransKeyCipher("");
        cipher.setSecureKey(result.getByteArrayExtra(TransKeyActivity.EXTRA_SECURE_KEY));
        byte[] plain = new byte[length];
        assertTrue(cipher.getDecryptCipherDataExWithPadding(result.getStringExtra(TransKeyActivity.EXTRA_CIPHER_DATA), plain));
        assertEquals("1239", new String(plain, StandardCharsets.UTF_8));

        // Truncated or missing data does not decrypt
        String cipherData = result.getStringExtra(TransKeyActivity.EXTRA_CIPHER_DATA);
        assertFalse(cipher.getDecryptCipherDataExWithPadding(cipherData.substring(0, cipherData.length() - 2), plain));
        assertFalse(cipher.getDecryptCipherDataExWithPadding(null, plain));

        // Back cancels
        TransKeyActivity second = Robolectric.buildActivity(TransKeyActivity.class, intent).setup().get();
        second.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
    }

    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static void touch(PatternView view, int action, int row, int column) {
        touch(view, action, view.getCenterXForColumn(column), view.getCenterYForRow(row));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void patternLockStates() {
        BasePatternActivity activity = Robolectric.buildActivity(BasePatternActivity.class).get();
        TransKeyPatternView view = new TransKeyPatternView(RuntimeEnvironment.getApplication());
        // The reset task is posted on the view, so it sits in a shown window (the screen's own layout is a hidden name)
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        view.layout(0, 0, 300, 300);
        activity.patternView = view;
        activity.statusText = new TextView(activity);
        activity.warningText = new TextView(activity);
        activity.defaultText = "draw";
        activity.errorMessage = "wrong";

        // Dragging across two dots draws them
        PatternView grid = view;
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        touch(view, MotionEvent.ACTION_MOVE, 1, 1);
        touch(view, MotionEvent.ACTION_MOVE, 0.5f * (grid.getCenterXForColumn(0) + grid.getCenterXForColumn(1)), grid.getCenterYForRow(0)); // between dots: nothing
        assertTrue(view.drawnCells[0][0] && view.drawnCells[1][1]);
        assertEquals(2, view.pattern.size());

        // ERROR shows the warning and clears the pattern after the reset delay
        activity.updateState(PatternState.ERROR);
        assertEquals(View.VISIBLE, activity.warningText.getVisibility());
        assertEquals("wrong", activity.warningText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BasePatternActivity.resetDelay));
        assertEquals(0, view.pattern.size());
        assertEquals(View.INVISIBLE, activity.warningText.getVisibility());
        assertEquals("draw", activity.statusText.getText().toString());

        // FAILURE stops input
        activity.updateState(PatternState.FAILURE);
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        assertFalse(view.drawnCells[0][0]);
        activity.updateState(PatternState.INITIAL);
        touch(view, MotionEvent.ACTION_DOWN, 2, 2);
        assertTrue(view.drawnCells[2][2]);
    }

    @Test
    public void hmacFollowsGlobalAlgorithm() {
        byte[] data = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.US_ASCII);
        int saved = Global.HMAC_ALGORITHM;
        try {
            Global.HMAC_ALGORITHM = 0;
            assertArrayEquals("de7c9b85b8b78aa6bc8a7a36f70a90701c9db4d9".getBytes(StandardCharsets.US_ASCII),
                    HmacHelper.hmac("key", data, HmacHelper.getDigestLength()));
            Global.HMAC_ALGORITHM = 1;
            assertArrayEquals("f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8".getBytes(StandardCharsets.US_ASCII),
                    HmacHelper.hmac("key", data, HmacHelper.getDigestLength()));
        } finally {
            Global.HMAC_ALGORITHM = saved;
        }
    }
}
