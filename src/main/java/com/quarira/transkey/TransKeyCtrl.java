package com.quarira.transkey;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * The secure keypad inside a screen: key buttons in the keypad container, the input shown masked in
 * the edit field, the typed characters kept only here and handed out encrypted under a per-keypad
 * secure key (TransKeyCipher decrypts them).
 */
public class TransKeyCtrl {

    /** Key press types passed to ITransKeyActionListenerEx.input. */
    public static final int INPUT_CHARACTER_KEY = 1;
    public static final int INPUT_BACKSPACE_KEY = 2;
    public static final int INPUT_CLEARALL_BUTTON = 3;

    private static final String NUMBER_KEYS = "1234567890";
    private static final String QWERTY_KEYS = "1234567890qwertyuiopasdfghjklzxcvbnm!@#$%^&*()";

    private final Context context;
    private final byte[] secureKey = new byte[16];
    private final String tkUuid = UUID.randomUUID().toString();
    private final StringBuilder input = new StringBuilder();

    private FrameLayout keypadContainer;
    private EditText editText;
    private ImageButton closeButton;
    private LinearLayout keypadView;
    private ITransKeyActionListener listener;
    private ITransKeyActionListenerEx listenerEx;
    private boolean reArrange;
    private int keypadType = TransKeyActivity.KEYPAD_TYPE_NUMBER;
    private int maxLength;

    public TransKeyCtrl(Context context) {
        this.context = context;
        new SecureRandom().nextBytes(secureKey);
    }

    /**
     * Sets the keypad up over the given views; the intent's TransKeyActivity extras give the keypad
     * type and the maximum length (0 = no limit).
     */
    public void init(Intent intent, FrameLayout keypadContainer, EditText editText, HorizontalScrollView scrollView,
                     LinearLayout inputLayout, ImageButton closeButton, RelativeLayout balloon) {
        this.keypadContainer = keypadContainer;
        this.editText = editText;
        this.closeButton = closeButton;
        keypadType = intent.getIntExtra(TransKeyActivity.EXTRA_KEYPAD_TYPE, keypadType);
        maxLength = intent.getIntExtra(TransKeyActivity.EXTRA_MAX_LENGTH, 0);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnClickListener(v -> showKeypad(keypadType));
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> finishTransKey(false));
        }
    }

    /** When on, the key order is shuffled each time the keypad shows. */
    public void setReArrangeKeapad(boolean reArrange) {
        this.reArrange = reArrange;
    }

    public void setTransKeyListener(ITransKeyActionListener listener) {
        this.listener = listener;
    }

    public void setTransKeyListenerEx(ITransKeyActionListenerEx listenerEx) {
        this.listenerEx = listenerEx;
    }

    public void setKeypadType(int keypadType) {
        this.keypadType = keypadType;
    }

    /** Builds the keys of the given type into the keypad container and shows it. */
    public void showKeypad(int type) {
        keypadType = type;
        keypadContainer.removeAllViews();
        List<Character> keys = new ArrayList<>();
        for (char c : (type == TransKeyActivity.KEYPAD_TYPE_NUMBER ? NUMBER_KEYS : QWERTY_KEYS).toCharArray()) {
            keys.add(c);
        }
        if (reArrange) {
            Collections.shuffle(keys, new SecureRandom());
        }
        keypadView = new LinearLayout(context);
        keypadView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % 10 == 0) {
                row = new LinearLayout(context);
                keypadView.addView(row);
            }
            final char key = keys.get(i);
            row.addView(keyButton(String.valueOf(key), v -> press(key)));
        }
        LinearLayout controls = new LinearLayout(context);
        controls.addView(keyButton("\u2190", v -> backspace()));
        controls.addView(keyButton("\u00D7", v -> clearAllData()));
        controls.addView(keyButton("\u2713", v -> finishTransKey(true)));
        keypadView.addView(controls);
        keypadContainer.addView(keypadView);
        keypadContainer.setVisibility(View.VISIBLE);
    }

    private Button keyButton(String label, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(onClick);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private void press(char key) {
        if (maxLength > 0 && input.length() >= maxLength) {
            return;
        }
        input.append(key);
        showMasked();
        notifyInput(INPUT_CHARACTER_KEY);
    }

    private void backspace() {
        if (input.length() > 0) {
            input.setLength(input.length() - 1);
            showMasked();
        }
        notifyInput(INPUT_BACKSPACE_KEY);
    }

    private void showMasked() {
        char[] mask = new char[input.length()];
        Arrays.fill(mask, '*');
        editText.setText(new String(mask));
    }

    private void notifyInput(int type) {
        if (listenerEx != null) {
            listenerEx.input(type);
        }
    }

    public int getInputLength() {
        return input.length();
    }

    public void pauseCursor() {
        editText.setCursorVisible(false);
    }

    /**
     * Hides the keypad and tells the listener: done with the result intent, or cancel.
     */
    public void finishTransKey(boolean isDone) {
        if (keypadContainer != null) {
            keypadContainer.setVisibility(View.GONE);
        }
        if (listener == null) {
            return;
        }
        Intent data = new Intent();
        if (isDone) {
            data.putExtra(TransKeyActivity.EXTRA_CIPHER_DATA, getCipherDataEx());
            data.putExtra(TransKeyActivity.EXTRA_SECURE_KEY, getSecureKey());
            data.putExtra(TransKeyActivity.EXTRA_DATA_LENGTH, getInputLength());
            listener.done(data);
        } else {
            listener.cancel(data);
        }
    }

    /** The input encrypted under the secure key, as hex; null when nothing was typed. */
    public String getCipherData() {
        if (input.length() == 0) {
            return null;
        }
        try {
            byte[] plain = input.toString().getBytes(StandardCharsets.UTF_8);
            String cipher = Utils.toHex(TransKeyCipher.crypt(Cipher.ENCRYPT_MODE, secureKey, plain));
            Arrays.fill(plain, (byte) 0);
            return cipher;
        } catch (Exception e) {
            return null;
        }
    }

    public String getCipherDataEx() {
        return getCipherData();
    }

    public byte[] getSecureKey() {
        return secureKey.clone();
    }

    public void clearAllData() {
        input.setLength(0);
        if (editText != null) {
            editText.setText("");
        }
        notifyInput(INPUT_CLEARALL_BUTTON);
    }

    public void ClearAllData() {
        clearAllData();
    }

    public void removeAll() {
        clearAllData();
    }

    /** The encrypted input (getCipherData) as the password field's value. */
    public String getEditPs() {
        return getCipherData();
    }

    /** Identifies this keypad session. */
    public String getTkUuid() {
        return tkUuid;
    }

    /** The secure key the password field's value is encrypted under, as hex. */
    public String getPWordCorner() {
        return Utils.toHex(secureKey);
    }
}
