package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

/**
 * The show/hide state of a RecyclerView fast scroller, for the app's DispatchTask2 kind 15 (its
 * hide step). The scroller class and these members are package-private in the library, so they are
 * reached from its package.
 */
public final class FastScrollerAccess {
    private FastScrollerAccess() {
    }

    public static ValueAnimator animator(Object fastScroller) {
        return ((FastScroller) fastScroller).mShowHideAnimator;
    }

    /** 0 hidden, 1 fading in, 2 shown, 3 fading out. */
    public static int state(Object fastScroller) {
        return ((FastScroller) fastScroller).mAnimationState;
    }

    public static void setState(Object fastScroller, int state) {
        ((FastScroller) fastScroller).mAnimationState = state;
    }
}
