/*
 * Animation listener for a swipe-refresh layout, with the type fixed at construction routing all
 * three callbacks. On end, type 0 finishes the refresh animation, and any other type replaces the
 * image view's animation with a new 150 ms scale animation. Start and repeat events do nothing for
 * either type. The listener reads and writes the layout's fields directly.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    public final int type;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.type = i;
        this.layout = swipeRefreshLayout;
    }

    /**
     * While refreshing, R is made fully opaque (255) and started, and i runs only if W is set and i
     * is non-null. F then records L's current top. Otherwise f() runs.
     */
    private final void onRefreshAnimationEnd(Animation animation) {
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        RefreshCallback onRefreshListener;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.R.setAlpha(255);
            swipeRefreshLayout.R.start();
            if (swipeRefreshLayout.W && (onRefreshListener = swipeRefreshLayout.i) != null) {
                onRefreshListener.onRefresh();
            }
            swipeRefreshLayout.F = swipeRefreshLayout.L.getTop();
            return;
        }
        swipeRefreshLayout.f();
    }

    private final void onScaleAnimationEnd(Animation animation) {
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        // The scale animation is built with variant 1 and stored on the layout before it is
        // started.
        SwipeScaleAnimation scaleAnimation = new SwipeScaleAnimation(swipeRefreshLayout, 1);
        swipeRefreshLayout.T = scaleAnimation;
        scaleAnimation.setDuration(150L);
        AnimationImageView animationImageView = swipeRefreshLayout.L;
        // The image view's listener is detached and its current animation cleared first, so the
        // new animation starts without the old listener attached.
        animationImageView.animationListener = null;
        animationImageView.clearAnimation();
        swipeRefreshLayout.L.startAnimation(swipeRefreshLayout.T);
    }

    private final void onRefreshAnimationRepeat(Animation animation) {
    }

    private final void onRefreshAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Type 0 takes the refresh branch; every other value takes the scale branch.
        switch (this.type) {
            case 0:
                onRefreshAnimationEnd(animation);
                return;
            default:
                onScaleAnimationEnd(animation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.type) {
            case 0:
                onRefreshAnimationRepeat(animation);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.type) {
            case 0:
                onRefreshAnimationStart(animation);
                return;
            default:
                return;
        }
    }
}
