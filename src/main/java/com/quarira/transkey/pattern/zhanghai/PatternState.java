package com.quarira.transkey.pattern.zhanghai;

/**
 * Screen states of a pattern activity: the status text to show and whether drawing is allowed.
 * FAILURE (the last allowed try failed) stops input; ERROR lets the user draw again.
 */
public enum PatternState {
    ERROR(true),
    FAILURE(false),
    INITIAL(true),
    CLEAR(true);

    /** Status text for the state; set by the screen that uses it. */
    public CharSequence message;
    public final boolean inputEnabled;

    PatternState(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }
}
