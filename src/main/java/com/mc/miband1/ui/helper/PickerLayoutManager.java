/*
 * Rescales a RecyclerView's children after every layout pass and after each scroll along the
 * list's own orientation, so the item nearest the centre stays at full size. scaleChildren does
 * the work from each child's decorated bounds. Changes to the public fields take effect on the
 * next layout or scroll.
 */
package com.mc.miband1.ui.helper;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager for pickers: when scaleEnabled, each child shrinks with its distance
 * from the centre of the list. A child scaleDistance times half the list's extent away (or
 * further) is scaled down by scaleFactor, but never below minScale.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public boolean scaleEnabled;
    public float scaleFactor = 0.66f;
    public float scaleDistance = 0.9f;
    /**
     * This defaults to 0, so by default the furthest children end at 1 - scaleFactor, which is
     * 0.34.
     */
    public float minScale;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        if (getOrientation() == HORIZONTAL) {
            scaleChildren();
        }
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (getOrientation() == VERTICAL) {
            scaleChildren();
        }
        return scrolled;
    }

    public void scaleChildren() {
        if (!scaleEnabled) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float mid = (horizontal ? getWidth() : getHeight()) / 2.0f;
        float reach = scaleDistance * mid;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMid = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
            // d is the distance as a share of reach, capped at 1. For example, a list 400 px tall
            // gives a mid of 200 and a reach of 180. A child centred at 110 is 90 away, so d = 0.5
            // and scale = 1 - 0.66 * 0.5 = 0.67. A reach of zero or less gives d = 0 and full
            // size.
            float d = reach <= 0 ? 0 : Math.min(reach, Math.abs(mid - childMid)) / reach;
            float scale = Math.max(minScale, 1.0f - scaleFactor * d);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
