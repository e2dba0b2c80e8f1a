// Stand-in for stepstone material-stepper (not served by any registry here): the pager that shows the steps (swiping is left to the stepper).
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class StepViewPager extends ViewPager {
    private boolean mBlockTouchEventsFromChildrenEnabled;

    public StepViewPager(Context context) {
        super(context);
    }

    public StepViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlockTouchEventsFromChildrenEnabled(boolean enabled) {
        mBlockTouchEventsFromChildrenEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mBlockTouchEventsFromChildrenEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
