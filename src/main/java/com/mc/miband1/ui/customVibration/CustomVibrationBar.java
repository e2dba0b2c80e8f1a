/*
 * Draws a vibration pattern as one horizontal bar. Each duration becomes a segment whose width is
 * proportional to its share of the total, with alternating vibrate and pause colours. An empty or
 * null pattern fills the bar with the disabled colour. The view size is cached in onSizeChanged
 * for drawing, and setVibratePattern swaps the data and invalidates to trigger a redraw.
 */
package com.mc.miband1.ui.customVibration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import java.util.List;

import unnamed.AppUtils2;

public class CustomVibrationBar extends View {

    public final int vibrateColor = Color.parseColor("#0088ff");
    public final int pauseColor = Color.parseColor("#ff5900");
    public final int disabledColor;
    public int viewWidth;
    public int viewHeight;

    /**
     * Starts empty, so a bar drawn before any pattern is set shows the disabled colour.
     */
    public int[] pattern = new int[0];

    public final Paint paint = new Paint();

    public CustomVibrationBar(Context context) {
        super(context);
        disabledColor = ContextCompat.getColor(context, R.color.disabled);
    }

    public CustomVibrationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        disabledColor = ContextCompat.getColor(context, R.color.disabled);
    }

    public CustomVibrationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disabledColor = ContextCompat.getColor(context, R.color.disabled);
    }

    public CustomVibrationBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        disabledColor = ContextCompat.getColor(context, R.color.disabled);
    }

    public void setVibratePattern(List<Integer> pattern) {
        setVibratePattern(AppUtils2.toIntArray(pattern));
    }

    /**
     * Stores the array reference as given and schedules a redraw. A null array is accepted and
     * drawn as disabled.
     */
    public void setVibratePattern(int[] pattern) {

        this.pattern = pattern;

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        paint.setStrokeWidth(0);

        if (pattern != null && pattern.length > 0) {

            int totalLength = 0;
            for (int i : pattern) {

                totalLength += i;
            }

            // Dividing by total + 1 avoids division by zero when every entry is 0. Example: width
            // 1000 and [300, 200] give a factor of about 1.996, so the segments run 0–598 and
            // 598–998, slightly short of the right edge.
            float factor = (viewWidth * 1f) / (totalLength + 1);
            int cc = 0;
            int offset = 0;

            for (int i : pattern) {

                // Each segment begins where the previous one ended, so integer truncation leaves
                // no gaps between segments.
                int startX = (int)(offset * factor);
                offset += i;
                int endX = (int)(offset * factor);

                if (cc % 2 == 0) {

                    paint.setColor(vibrateColor);
                } else {

                    paint.setColor(pauseColor);
                }

                canvas.drawRect(startX, 0, endX, viewHeight, paint);
                cc++;
            }
        } else {

            paint.setColor(disabledColor);
            canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The view size is saved here because onDraw uses these fields, not getWidth or getHeight.
        // Before the first size change they are 0 and nothing is visible.
        this.viewWidth = w;
        this.viewHeight = h;
    }
}
