/*
 * Draws a filled circle in the sprite's draw bounds and builds a scale animation that grows it
 * from zero to full size and back over 1200 ms.
 */
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.ybq.android.spinkit.animation.SpriteAnimatorBuilder;

public class CircleSprite extends ShapeSprite {

    public int color = Color.WHITE;

    public CircleSprite(int color) {
        this.color = color;
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {

        // With no bounds there is nowhere to draw, so nothing is painted.
        if(getDrawBounds() == null)
            return;

        // Half the shorter side keeps the circle inside non-square bounds: 100 by 60 gives radius
        // 30.
        int radius = Math.min(getDrawBounds().width(), getDrawBounds().height()) / 2;
        paint.setColor(color);
        canvas.drawCircle(getDrawBounds().centerX(), getDrawBounds().centerY(), radius, paint);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        // These keyframes pair with the scale values 0, 1, 0 below, so full size comes at 600 ms.
        float fractions[] = {0f, 0.5f, 1f};
        return new SpriteAnimatorBuilder(this).scale(fractions, 0f, 1f, 0f)
                .duration(1200)
                .easeInOut(fractions)
                .build();
    }
}
