/*
 * Runs after the reset delay to clear the drawn pattern, restore the status line to the activity's
 * default text and color, and hide the warning line.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.view.View;

class ResetPatternTask implements Runnable {

    final BasePatternActivity activity;

    ResetPatternTask(BasePatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.patternView.clearPattern();
        this.activity.statusText.setText(activity.defaultText);
        this.activity.statusText.setTextColor(this.activity.defaultColor);
        this.activity.warningText.setVisibility(View.INVISIBLE);
    }
}
