package com.quarira.transkey.pattern.zhanghai;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The pattern grid: the user drags across dots; each dot reached is added to the pattern, grows
 * (AnimateCellTask) and is drawn joined to the one before.
 */
public class PatternView extends View {

    protected int rowCount = 3;
    protected int columnCount = 3;
    protected int dotSize;
    protected int dotSizeActivated;
    protected float cellWidth;
    protected float cellHeight;
    /** Part of a cell, around its centre, that counts as a hit. */
    protected float cellSizeFactor = 0.6f;
    protected Interpolator interpolator = new DecelerateInterpolator();
    protected boolean inputActive = true;
    protected boolean announceCellNumbers = true;
    protected AudioManager audioManager;
    protected boolean[][] drawnCells = new boolean[rowCount][columnCount];
    protected final List<Cell> pattern = new ArrayList<>();
    protected DisplayMode displayMode = DisplayMode.CORRECT;

    private final Cell[][] cells = new Cell[rowCount][columnCount];
    private final PatternAccessibilityHelper accessibilityHelper;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternView(Context context) {
        this(context, null);
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = (int) (12 * density);
        dotSizeActivated = (int) (28 * density);
        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < columnCount; column++) {
                cells[row][column] = new Cell(row, column);
            }
        }
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        accessibilityHelper = new PatternAccessibilityHelper(this, this);
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
        paint.setStrokeWidth(dotSize / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cellWidth = (w - getPaddingLeft() - getPaddingRight()) / (float) columnCount;
        cellHeight = (h - getPaddingTop() - getPaddingBottom()) / (float) rowCount;
    }

    float getCenterXForColumn(int column) {
        return getPaddingLeft() + column * cellWidth + cellWidth / 2f;
    }

    float getCenterYForRow(int row) {
        return getPaddingTop() + row * cellHeight + cellHeight / 2f;
    }

    /** The row whose hit band holds y, or -1. */
    int getColumnIndexForColumnX(float y) {
        return hit(y, getPaddingTop(), cellHeight, rowCount);
    }

    /** The column whose hit band holds x, or -1. */
    int getColumnHit(float x) {
        return hit(x, getPaddingLeft(), cellWidth, columnCount);
    }

    private int hit(float position, float offset, float size, int count) {
        float band = size * cellSizeFactor;
        for (int i = 0; i < count; i++) {
            float start = offset + i * size + (size - band) / 2f;
            if (position >= start && position <= start + band) {
                return i;
            }
        }
        return -1;
    }

    /** Animates the cell's dot radius from startRadius to endRadius, then runs endAction. */
    void notifyCellAdded(int startRadius, int endRadius, long duration, Interpolator interpolator,
                         final Cell cell, final Runnable endAction) {
        ValueAnimator animator = ValueAnimator.ofFloat(startRadius, endRadius);
        animator.addUpdateListener(animation -> {
            cell.radius = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (endAction != null) {
                    endAction.run();
                }
            }
        });
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputActive || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearCells();
                // fall through
            case MotionEvent.ACTION_MOVE:
                int row = getColumnIndexForColumnX(event.getY());
                int column = getColumnHit(event.getX());
                if (row >= 0 && column >= 0 && !drawnCells[row][column]) {
                    drawnCells[row][column] = true;
                    pattern.add(cells[row][column]);
                    post(new AnimateCellTask(this, cells[row][column]));
                    accessibilityHelper.invalidateVirtualView(row * columnCount + column + 1);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        return accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    protected void clearCells() {
        pattern.clear();
        drawnCells = new boolean[rowCount][columnCount];
        for (Cell[] row : cells) {
            for (Cell cell : row) {
                cell.radius = Float.NaN;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        for (int i = 1; i < pattern.size(); i++) {
            Cell from = pattern.get(i - 1);
            Cell to = pattern.get(i);
            canvas.drawLine(getCenterXForColumn(from.column), getCenterYForRow(from.row),
                    getCenterXForColumn(to.column), getCenterYForRow(to.row), paint);
        }
        for (Cell[] row : cells) {
            for (Cell cell : row) {
                float radius = Float.isNaN(cell.radius) ? dotSize / 2f : cell.radius;
                canvas.drawCircle(getCenterXForColumn(cell.column), getCenterYForRow(cell.row), radius, paint);
            }
        }
    }
}
