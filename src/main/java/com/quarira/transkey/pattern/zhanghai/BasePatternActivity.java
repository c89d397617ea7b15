/*
 * Screen that hosts a pattern input view and reflects its state. onCreate loads the layout and
 * finds the views by resource name. updateState maps each PatternState to status or warning text,
 * input enablement and display mode. ERROR and FAILURE post a ResetPatternTask to the pattern view
 * after resetDelay, while INITIAL and CLEAR clear the pattern at once. defaultText, errorMessage
 * and the colors that these steps read are public fields that callers fill in.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.transkey.PopupWindows;
import com.quarira.transkey.pattern.TransKeyPatternView;
import com.quarira.transkey.util.StringDecoder;

public class BasePatternActivity extends Activity {

    // Delay in milliseconds before the pattern is reset
    public static int resetDelay = 700;

    public ImageView imageView;
    public TransKeyPatternView patternView;
    public String defaultText;
    public int defaultTextColor;
    public String errorMessage;
    public int errorColor;
    public int resId;

    protected LinearLayout container;
    protected TextView statusText;
    protected TextView warningText;
    public int defaultColor;
    protected Button button;
    public Context context;

    /**
     * A single shared task instance, so cancelReset removes exactly what scheduleReset posted.
     */
    private final Runnable resetTask = new ResetPatternTask(this);
    /**
     * Last state passed to updateState; null until the first call.
     */
    private PatternState currentState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        context = getApplicationContext();
        setContentView(context.getResources().getIdentifier(StringDecoder.decode(""), PopupWindows.decode(""), context.getPackageName()));

        // Views are looked up by resource name
        Resources r = getResources();
        String packageName = getPackageName();
        // getIdentifier returns 0 for an unknown name, and findViewById then yields null for that
        // view.
        statusText = (TextView) findViewById(r.getIdentifier(StringDecoder.decode(""), PopupWindows.decode(""), packageName));
        warningText = (TextView) findViewById(r.getIdentifier(StringDecoder.decode(""), PopupWindows.decode(""), packageName));
        patternView = (TransKeyPatternView) findViewById(r.getIdentifier(StringDecoder.decode(""), PopupWindows.decode(""), packageName));
        container = (LinearLayout) findViewById(r.getIdentifier(StringDecoder.decode(""), PopupWindows.decode(""), packageName));
        button = (Button) findViewById(r.getIdentifier(StringDecoder.decode(""), PopupWindows.decode(""), packageName));
        imageView = (ImageView) findViewById(r.getIdentifier(StringDecoder.decode(""), PopupWindows.decode(""), packageName));

        // Only the resource id is kept here; it is not resolved to a view.
        resId = r.getIdentifier(StringDecoder.decode(""), PopupWindows.decode(""), packageName);

        statusText.setText(StringDecoder.decode(""));

        // The warning line starts hidden; updateState shows it for ERROR and ResetPatternTask
        // hides it again.
        warningText.setVisibility(View.INVISIBLE);
    }

    /**
     * Non-ERROR states overwrite the status line with the state's own message, while ERROR leaves
     * the status text alone and shows the warning line instead.
     */
    protected void updateState(PatternState state) {
        currentState = state;

        if (currentState == PatternState.ERROR) {
            warningText.setText(errorMessage);
            warningText.setTextColor(errorColor);
            warningText.setVisibility(View.VISIBLE);
        } else {
            statusText.setText(currentState.message);
        }

        patternView.setInputEnabled(currentState.inputEnabled);

        // States not listed here change only text and input enablement, and any pending reset
        // stays scheduled.
        switch (currentState) {
            case ERROR:
                patternView.setDisplayMode(DisplayMode.CORRECT);
                scheduleReset();
                break;

            case FAILURE:
                patternView.setDisplayMode(DisplayMode.CORRECT);
                scheduleReset();
                break;

            case INITIAL:
            case CLEAR:
                patternView.clearPattern();
                break;
        }
    }

    /**
     * Cancelling first makes repeated errors restart the delay rather than stack resets: errors at
     * 0 and 500 give a single reset at 1200, not one at 700.
     */
    protected void scheduleReset() {
        cancelReset();
        // Posted to the view's message queue, so the reset runs on the UI thread.
        patternView.postDelayed(resetTask, resetDelay);
    }

    protected void cancelReset() {
        patternView.removeCallbacks(resetTask);
    }

}
