// Stand-in for MPAndroidChart (not served by any registry here): maps chart values to pixels inside the content rectangle, and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;
    private float mXOffset;
    private boolean mInverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Sets the visible value window: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f || Float.isNaN(deltaX) || Float.isInfinite(deltaX) ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f || Float.isNaN(deltaY) || Float.isInfinite(deltaY) ? 1f : deltaY;
    }

    public void setInverted(boolean inverted) {
        this.mInverted = inverted;
    }

    /** Moves the x window by this many values (scrolling a zoomed chart). */
    public void setXOffset(float offset) {
        this.mXOffset = offset;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public float xToPixel(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXMin - mXOffset) / mXRange * r.width() * mViewPortHandler.getScaleX();
    }

    public float yToPixel(float y) {
        RectF r = mViewPortHandler.getContentRect();
        float f = (y - mYMin) / mYRange * r.height();
        return mInverted ? r.top + f : r.bottom - f;
    }

    public float pixelToX(float px) {
        RectF r = mViewPortHandler.getContentRect();
        float w = r.width() * mViewPortHandler.getScaleX();
        return w == 0f ? mXMin : mXMin + mXOffset + (px - r.left) / w * mXRange;
    }

    public float pixelToY(float py) {
        RectF r = mViewPortHandler.getContentRect();
        float h = r.height();
        if (h == 0f) {
            return mYMin;
        }
        return mInverted ? mYMin + (py - r.top) / h * mYRange : mYMin + (r.bottom - py) / h * mYRange;
    }

    /** Converts interleaved (x, y) values to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Converts interleaved (x, y) pixels to values in place. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = pixelToX(pixels[i]);
            pixels[i + 1] = pixelToY(pixels[i + 1]);
        }
    }

    /** Converts a rectangle of values (left, top = y high, right, bottom = y low) to pixels in place. */
    public void rectValueToPixel(RectF r) {
        float left = xToPixel(r.left);
        float right = xToPixel(r.right);
        float top = yToPixel(r.top);
        float bottom = yToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    public MPPointF getPixelForValues(float x, float y) {
        return MPPointF.getInstance(xToPixel(x), yToPixel(y));
    }

    public MPPointF getValuesByTouchPoint(float x, float y) {
        return MPPointF.getInstance(pixelToX(x), pixelToY(y));
    }
}
