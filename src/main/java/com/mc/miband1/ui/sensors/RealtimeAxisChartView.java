/*
 * Draws a scrolling line chart of three-value samples kept in a list. Each part of the chart is an
 * inner class that reads the outer view's chartArea, plotArea, config and samples. addSample
 * appends a sample and trims the list to what the plot area fits. onDraw finds the value range of
 * the enabled axes and passes it to the plot and side labels, then draws the sample count and the
 * legend, in that order. Nothing is drawn until chartArea, plotArea and config have been assigned.
 */
package com.mc.miband1.ui.sensors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Live chart of a three-axis sensor: the last samples of each enabled axis as lines over a plot
 * area, with the value range on the side, the sample count below and a legend. The parts are
 * laid out by SensorsChartTask once the view has its size.
 */
public class RealtimeAxisChartView extends View {

    /**
     * Per-axis switch, all false at first; an axis set to false is left out of both the value
     * range and the drawn lines.
     */
    public boolean[] axisEnabled = new boolean[3];
    public float marginLeft = 8.0f;
    public float marginTop = 8.0f;
    public float marginRight = 8.0f;
    public float marginBottom = 8.0f;
    public float viewWidth;
    public float viewHeight;
    public ChartArea chartArea;
    public ChartConfig config;
    public BottomLabels bottomLabels;
    public SideLabels sideLabels;
    public PlotArea plotArea;
    public Legend legend;
    /**
     * The samples shown, oldest first; at most as many as the plot area has steps.
     */
    public final ArrayList<float[]> samples = new ArrayList<>();
    /**
     * Counts every sample ever added, including those already dropped from the list; the bottom
     * label shows this count.
     */
    public long sampleCount;

    public RealtimeAxisChartView(Context context) {
        super(context);
    }

    public RealtimeAxisChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class ChartArea {
        public float left;
        public float top;
        public float right;
        public float bottom;
    }

    public class ChartConfig {
        public int axisCount;
    }

    public class BottomLabels {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public float left;
        public float top;
        public float bottom;
        public float marginTop = 4.0f;
        public float marginBottom = 2.0f;

        public BottomLabels(float textSize, int color) {
            paint.setTextSize(textSize);
            paint.setColor(color);
        }

        public void draw(Canvas canvas) {
            canvas.drawText(String.valueOf(sampleCount), left, bottom - marginBottom, paint);
        }
    }

    public class SideLabels {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SideLabels(float textSize, int color) {
            paint.setTextSize(textSize);
            paint.setColor(color);
        }

        public void draw(Canvas canvas, float min, float max) {
            // The max label's baseline sits one text height below the plot top, so the text stays
            // inside the plot; the min label's baseline is on the plot bottom.
            canvas.drawText(String.format(Locale.US, "%.1f", max), chartArea.left, plotArea.top + paint.getTextSize(), paint);
            canvas.drawText(String.format(Locale.US, "%.1f", min), chartArea.left, plotArea.bottom, paint);
        }
    }

    public class PlotArea {
        public final Paint[] paints;
        public float top;
        public float bottom;
        /**
         * Horizontal distance between two samples.
         */
        public int step;

        public PlotArea(int[] colors) {
            paints = new Paint[colors.length];
            for (int i = 0; i < colors.length; i++) {
                paints[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
                paints[i].setColor(colors[i]);
                paints[i].setStrokeWidth(3.0f);
            }
        }

        public int capacity() {
            // Fits one sample per step across the chart width, taking step as at least 1 and the
            // result as at least 2; a 300 px width with step 4 holds 75 samples.
            return Math.max(2, (int) ((chartArea.right - chartArea.left) / Math.max(1, step)));
        }

        public void draw(Canvas canvas, float min, float max) {
            // A flat range is widened to 1 to avoid dividing by zero; every point then lands on
            // the bottom line.
            float range = max - min == 0 ? 1.0f : max - min;
            for (int axis = 0; axis < config.axisCount && axis < paints.length; axis++) {
                if (!axisEnabled[axis]) {
                    continue;
                }
                for (int i = 1; i < samples.size(); i++) {
                    float x0 = chartArea.left + (i - 1) * step;
                    float x1 = chartArea.left + i * step;
                    // Maps min to bottom and max to top: with min 2, max 6, top 10 and bottom 110,
                    // a value of 4 gives 110 - 2/4 * 100 = 60.
                    float y0 = bottom - (samples.get(i - 1)[axis] - min) / range * (bottom - top);
                    float y1 = bottom - (samples.get(i)[axis] - min) / range * (bottom - top);
                    canvas.drawLine(x0, y0, x1, y1, paints[axis]);
                }
            }
        }
    }

    public class Legend {
        public final Paint[] paints;
        public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Legend(int[] colors, int textColor) {
            paints = new Paint[colors.length];
            for (int i = 0; i < colors.length; i++) {
                paints[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
                paints[i].setColor(colors[i]);
            }
            textPaint.setColor(textColor);
            textPaint.setTextSize(13.3f);
            // Constructing a legend also installs it on the view, so onDraw draws it without any
            // further assignment.
            legend = this;
        }

        public void draw(Canvas canvas) {
            String[] names = {"x", "y", "z"};
            float x = chartArea.right - 90.0f;
            for (int i = 0; i < paints.length && i < names.length; i++) {
                // The first row's baseline is 16 px below the chart top and each later row is 18
                // px lower; each colored square is 10 px and ends at the baseline.
                float y = chartArea.top + 16.0f + i * 18.0f;
                canvas.drawRect(x, y - 10.0f, x + 10.0f, y, paints[i]);
                canvas.drawText(names[i], x + 16.0f, y, textPaint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Adds one sample (x, y, z) and drops the oldest once the plot area is full.
     */
    public final void addSample(float[] values) {
        samples.add(values);
        sampleCount++;
        // Before the plot area exists nothing is dropped, so samples pile up until layout.
        if (plotArea != null) {
            while (samples.size() > plotArea.capacity()) {
                samples.remove(0);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartArea == null || plotArea == null || config == null) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (float[] sample : samples) {
            for (int axis = 0; axis < config.axisCount && axis < sample.length; axis++) {
                if (axisEnabled[axis]) {
                    min = Math.min(min, sample[axis]);
                    max = Math.max(max, sample[axis]);
                }
            }
        }
        // min stays above max only when no sample or no enabled axis was seen; the range then
        // falls back to 0..1.
        if (min > max) {
            min = 0.0f;
            max = 1.0f;
        }
        plotArea.draw(canvas, min, max);
        if (sideLabels != null) {
            sideLabels.draw(canvas, min, max);
        }
        if (bottomLabels != null) {
            bottomLabels.draw(canvas);
        }
        if (legend != null) {
            legend.draw(canvas);
        }
    }
}
