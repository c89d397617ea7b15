package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A sprite drawn as one shape with an anti-aliased paint.
 */
public abstract class ShapeSprite extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public abstract void drawShape(Canvas canvas, Paint paint);

    @Override
    protected final void drawSelf(Canvas canvas) {
        drawShape(canvas, paint);
    }
}
