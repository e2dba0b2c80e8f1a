// Stand-in for stepstone material-stepper (not served by any registry here): a horizontal progress bar with settable progress and background colours.
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ColorableProgressBar extends ProgressBar {
    private int mProgressColor;
    private int mProgressBackgroundColor;

    public ColorableProgressBar(Context context) {
        this(context, null);
    }

    public ColorableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public ColorableProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    public void setProgressBackgroundColor(int color) {
        mProgressBackgroundColor = color;
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    public int getProgressBackgroundColor() {
        return mProgressBackgroundColor;
    }

    public void setProgressCompat(int progress, boolean animate) {
        setProgress(progress, animate);
    }
}
