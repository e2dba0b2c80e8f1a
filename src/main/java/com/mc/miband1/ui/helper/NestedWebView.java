/*
 * Lets a WebView act as a nested-scrolling child, so a parent such as a collapsing layout can
 * scroll along with web content. onTouchEvent drives the process on a copy of each touch event: a
 * down starts a vertical nested scroll, and each move offers the drag to the parent first. The
 * view then scrolls the web content and passes any leftover to the parent. Up or cancel ends the
 * nested scroll. The NestedScrollingChild methods delegate to one helper that tracks the parent
 * across these calls.
 */
package com.mc.miband1.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedWebView extends WebView implements NestedScrollingChild {

    /**
     * The helper holds the nested-scroll parent between startNestedScroll and stopNestedScroll, so
     * every dispatch call must go through this same instance.
     */
    public NestedScrollingChildHelper nestedScrollingHelper = new NestedScrollingChildHelper(this);

    /**
     * Reused output arrays: the helper writes window offset and consumed distance into index 0 for
     * x and index 1 for y.
     */
    public final int[] nestedOffsetInWindow = new int[2];
    public final int[] nestedConsumed = new int[2];
    /**
     * nestedScrollOffsetY is the total vertical offset the parent has moved this view during the
     * current gesture. lastTouchY is the previous y, stored in coordinates free of that offset.
     */
    public int nestedScrollOffsetY;
    public int lastTouchY;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean returnValue = false;
        // A copy is used so that offsetLocation below does not change the event passed in by the
        // caller.
        MotionEvent event = MotionEvent.obtain(ev);
        final int action = MotionEventCompat.getActionMasked(event);
        // The accumulated offset is reset at each gesture start so that offsets from an earlier
        // gesture do not carry over.
        if (action == MotionEvent.ACTION_DOWN) nestedScrollOffsetY = 0;
        final int eventY = (int) event.getY();
        // Shifting by the total offset gives WebView positions as if the view had not moved, so
        // the parent's scrolling does not look like extra finger motion.
        event.offsetLocation(0, nestedScrollOffsetY);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved up: last 500, now 480 gives deltaY 20.
                int deltaY = lastTouchY - eventY;
                // Total vertical window offset applied by the nested scrolling parent during this move
                int offsetY = 0;
                // The parent gets the drag first; if it consumes 8 of 20, deltaY drops to 12 and
                // the event is moved back by the window shift the parent caused.
                if (dispatchNestedPreScroll(0, deltaY, nestedConsumed, nestedOffsetInWindow)) {
                    offsetY = nestedOffsetInWindow[1];
                    deltaY -= nestedConsumed[1];
                    event.offsetLocation(0, -offsetY);
                    nestedScrollOffsetY += nestedOffsetInWindow[1];
                }
                returnValue = super.onTouchEvent(event);
                // The part of the drag still left in deltaY is offered to the parent, which may
                // scroll further and move the view again.
                if (dispatchNestedScroll(0, nestedOffsetInWindow[1], 0, deltaY, nestedOffsetInWindow)) {
                    offsetY += nestedOffsetInWindow[1];
                    event.offsetLocation(0, nestedOffsetInWindow[1]);
                    nestedScrollOffsetY += nestedOffsetInWindow[1];
                    lastTouchY -= nestedOffsetInWindow[1];
                }
                // Storing the y minus this move's window shift keeps the next delta from counting
                // the view's own movement: y 480 with a 10-pixel shift stores 470.
                lastTouchY = eventY - offsetY;
                break;

            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(event);
                lastTouchY = eventY;
                // Called after WebView handles the down, so the parent is found before the first
                // move is dispatched.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                returnValue = super.onTouchEvent(event);
                // Other actions, such as extra pointers, fall through the switch, skip WebView
                // entirely and return false.
                stopNestedScroll();
                break;

        }
        return returnValue;
    }

    /**
     * Enabling goes through the helper; while it is disabled, the helper's start and dispatch
     * calls do nothing and report false.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
