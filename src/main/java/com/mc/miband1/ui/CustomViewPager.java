package com.mc.miband1.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's view pager: swiping between pages can be turned off (setPagingEnabled), and a screen
 * that keeps its pages as tab objects can jump to one by the object itself.
 */
public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled = true;
    public Object[] tabs;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setTabs(Object[] tabs) {
        this.tabs = tabs;
    }

    /**
     * Shows the page of the given tab; a tab that is not in the list leaves the pager as it is.
     */
    public void setCurrentTab(Object tab) {
        if (this.tabs == null) {
            return;
        }
        for (int i = 0; i < this.tabs.length; i++) {
            if (this.tabs[i] == tab) {
                setCurrentItem(i);
                return;
            }
        }
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
