package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.CircleSprite;
import com.github.ybq.android.spinkit.sprite.Sprite;

/**
 * An indeterminate progress bar that shows a pulsing circle sprite.
 */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Sprite sprite = new CircleSprite(Color.WHITE);
        setIndeterminateDrawable(sprite);
        setIndeterminate(true);
    }
}
