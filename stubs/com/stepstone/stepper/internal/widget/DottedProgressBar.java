// Stand-in for stepstone material-stepper (not served by any registry here): a row of dots, the current one drawn in the selected colour.
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DottedProgressBar extends LinearLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectedColor;
    private int mUnselectedColor;
    private int mDotCount;
    private int mCurrent;

    public DottedProgressBar(Context context) {
        this(context, null);
    }

    public DottedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        mUnselectedColor = color;
        invalidate();
    }

    public void setDotCount(int count) {
        mDotCount = count;
        invalidate();
    }

    public int getDotCount() {
        return mDotCount;
    }

    /** Marks the dot of the given step as the current one. */
    public void a(int current, boolean animate) {
        // The animate flag is ignored, and the dot only changes colour at the next draw, whereas
        // the library's dotted bar animates the dots' change of state when asked.
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDotCount <= 0) {
            return;
        }
        float radius = Math.min(getHeight() / 2f, getWidth() / (mDotCount * 4f));
        float step = getWidth() / (float) mDotCount;
        for (int i = 0; i < mDotCount; i++) {
            mPaint.setColor(i == mCurrent ? mSelectedColor : mUnselectedColor);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, mPaint);
        }
    }
}
