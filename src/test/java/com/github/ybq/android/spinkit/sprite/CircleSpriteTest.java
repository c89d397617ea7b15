package com.github.ybq.android.spinkit.sprite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

/** The circle sprite draws in its bounds and pulses 0 → 1 → 0 over 1200 ms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleSpriteTest {
    @Test
    public void drawsACircleThatPulses() {
        CircleSprite sprite = new CircleSprite(Color.RED);
        sprite.setBounds(0, 0, 100, 60);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888));
        sprite.draw(canvas);
        ShadowCanvas.CirclePaintHistoryEvent circle = shadowOf(canvas).getDrawnCircle(0);
        assertEquals(50f, circle.centerX, 0f);
        assertEquals(30f, circle.centerY, 0f);
        assertEquals(30f, circle.radius, 0f);
        assertEquals(Color.RED, circle.paint.getColor());

        ValueAnimator pulse = sprite.onCreateAnimation();
        pulse.setCurrentPlayTime(0);
        assertEquals(0f, sprite.getScale(), 0.001f);
        pulse.setCurrentPlayTime(600);
        assertEquals(1f, sprite.getScale(), 0.001f);
        pulse.setCurrentPlayTime(1199);
        assertEquals(0f, sprite.getScale(), 0.001f);
    }
}
