// Stand-in for stepstone material-stepper (not served by any registry here): a horizontal strip holding the step tabs, with their colours and divider width.
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabsContainer extends LinearLayout {
    private int mSelectedColor;
    private int mUnselectedColor;
    private int mErrorColor;
    private int mDividerWidth;

    public TabsContainer(Context context) {
        this(context, null);
    }

    public TabsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setUnselectedColor(int color) {
        mUnselectedColor = color;
    }

    public int getUnselectedColor() {
        return mUnselectedColor;
    }

    public void setErrorColor(int color) {
        mErrorColor = color;
    }

    public int getErrorColor() {
        return mErrorColor;
    }

    public void setDividerWidth(int width) {
        mDividerWidth = width;
    }

    public int getDividerWidth() {
        return mDividerWidth;
    }
}
