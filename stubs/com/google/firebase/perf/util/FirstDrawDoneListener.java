// Stand-in for firebase-perf (not served by any registry here): runs a callback once, when a view has first been drawn.
package com.google.firebase.perf.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the callback once, at the front of the main thread's queue, on the view's first draw;
 * unlike firebase-perf, registering skips the detached-view handling on older Android versions.
 */
public class FirstDrawDoneListener implements ViewTreeObserver.OnDrawListener {
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    private final AtomicReference<View> mViewReference;
    private final Runnable mCallback;

    private FirstDrawDoneListener(View view, Runnable callback) {
        mViewReference = new AtomicReference<>(view);
        mCallback = callback;
    }

    public static void registerForNextDraw(View view, Runnable drawDoneCallback) {
        view.getViewTreeObserver().addOnDrawListener(new FirstDrawDoneListener(view, drawDoneCallback));
    }

    @Override
    public void onDraw() {
        final View view = mViewReference.getAndSet(null);
        if (view == null) {
            return;
        }
        final FirstDrawDoneListener self = this;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.getViewTreeObserver().removeOnDrawListener(self);
            }
        });
        mMainThreadHandler.postAtFrontOfQueue(mCallback);
    }
}
