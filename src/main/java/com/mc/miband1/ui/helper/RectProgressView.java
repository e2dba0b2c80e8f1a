/*
 * Draws a horizontal progress bar inside the view's padding. onDraw first fills the whole padded
 * area with trackPaint, then paints barPaint over it from the left edge across the share of the
 * width given by progress. setProgress stores the value and invalidates the view so the next draw
 * uses it. Both paints start gray, and the track is lowered to alpha 64 so the bar stands out
 * against it.
 */
package com.mc.miband1.ui.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar that fills from the left by a progress percent (0 to 100; values outside are
 * clamped when drawn), over a faint track.
 */
public class RectProgressView extends View {

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress;

    public RectProgressView(Context context) {
        this(context, null);
    }

    public RectProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setColor(Color.GRAY);
        trackPaint.setColor(Color.GRAY);
        trackPaint.setAlpha(64);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, top, right, bottom, trackPaint);
        int value = Math.max(0, Math.min(100, progress));
        // With a padded width of 200 and progress 30, the bar ends at left + 200 * 30 / 100f =
        // left + 60; the product is computed in float, so narrow widths keep their fraction.
        canvas.drawRect(left, top, left + (right - left) * value / 100f, bottom, barPaint);
    }
}
