package com.quarira.transkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * The secure keypad as a screen of its own: returns RESULT_OK with the cipher data, the secure key
 * and the input length (EXTRA_*), or RESULT_CANCELED.
 */
public class TransKeyActivity extends Activity implements ITransKeyActionListener {

    public static final int KEYPAD_TYPE_NUMBER = 4;

    public static final String EXTRA_KEYPAD_TYPE = "keypadType";
    public static final String EXTRA_MAX_LENGTH = "maxLength";
    public static final String EXTRA_CIPHER_DATA = "cipherData";
    public static final String EXTRA_SECURE_KEY = "secureKey";
    public static final String EXTRA_DATA_LENGTH = "dataLength";

    TransKeyCtrl transKeyCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText edit = new EditText(this);
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        FrameLayout keypad = new FrameLayout(this);
        root.addView(edit);
        root.addView(keypad);
        setContentView(root);

        transKeyCtrl = new TransKeyCtrl(this);
        transKeyCtrl.init(getIntent(), keypad, edit, new HorizontalScrollView(this), root, null, null);
        transKeyCtrl.setTransKeyListener(this);
        transKeyCtrl.showKeypad(getIntent().getIntExtra(EXTRA_KEYPAD_TYPE, KEYPAD_TYPE_NUMBER));
    }

    @Override
    public void onBackPressed() {
        transKeyCtrl.finishTransKey(false);
    }

    @Override
    public void cancel(Intent data) {
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void done(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }
}
