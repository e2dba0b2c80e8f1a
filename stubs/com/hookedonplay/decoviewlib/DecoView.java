// Stand-in for hookedonplay decoview (not served by any registry here): a plain View with its arc's total angle and start
// rotation that draws each added series as an arc of its colour and line width, filled as far as its value reaches its maximum.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {
    /** One ring of the view: its colour, line width, value and maximum. */
    public static class Series {
        private final int mColor;
        private final float mLineWidth;
        private final float mValue;
        private final float mMaxValue;

        public Series(int color, float lineWidth, float value, float maxValue) {
            mColor = color;
            mLineWidth = lineWidth;
            mValue = value;
            mMaxValue = maxValue;
        }

        public int getColor() {
            return mColor;
        }

        public float getLineWidth() {
            return mLineWidth;
        }

        /** How much of the arc the value fills, from 0 to 1. */
        public float getFraction() {
            if (mMaxValue <= 0f) {
                return 0f;
            }
            return Math.max(0f, Math.min(1f, mValue / mMaxValue));
        }
    }

    private final List<Series> mSeries = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private int mTotalAngle = 360;
    private int mRotateAngle;

    public DecoView(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /** Sets the arc's total angle and its start rotation, in degrees. */
    public void b(int totalAngle, int rotateAngle) {
        mTotalAngle = totalAngle;
        mRotateAngle = rotateAngle;
        invalidate();
    }

    /** Adds a series drawn over the ones added before; answers its index. */
    public int a(Series series) {
        mSeries.add(series);
        invalidate();
        return mSeries.size() - 1;
    }

    public int getTotalAngle() {
        return mTotalAngle;
    }

    public int getRotateAngle() {
        return mRotateAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = 0f;
        for (Series series : mSeries) {
            inset = Math.max(inset, series.getLineWidth() / 2f);
        }
        mBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        if (mBounds.width() <= 0f || mBounds.height() <= 0f) {
            return;
        }
        // The arc starts at the top, turned by the rotation, and is centred on the gap that a total angle under 360 leaves.
        float start = 270f + mRotateAngle + (360f - mTotalAngle) / 2f;
        for (Series series : mSeries) {
            float sweep = mTotalAngle * series.getFraction();
            if (sweep <= 0f) {
                continue;
            }
            mPaint.setColor(series.getColor());
            mPaint.setStrokeWidth(series.getLineWidth());
            canvas.drawArc(mBounds, start, sweep, false, mPaint);
        }
    }
}
