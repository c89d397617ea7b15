package com.quarira.transkey.pattern;

import android.content.Context;
import android.util.AttributeSet;

import com.quarira.transkey.pattern.zhanghai.DisplayMode;
import com.quarira.transkey.pattern.zhanghai.PatternView;

/**
 * The pattern view the pattern screens use: input on/off, display mode and clearing.
 */
public class TransKeyPatternView extends PatternView {

    public TransKeyPatternView(Context context) {
        super(context);
    }

    public TransKeyPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputEnabled(boolean enabled) {
        inputActive = enabled;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        clearCells();
    }
}
