package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.mc.miband1.ui.MainAppActivity;

/**
 * Listener of the workout button menu animations. Mode 0 (opening) shows the menu container
 * when the animation starts; mode 1 (closing) hides it when the animation ends.
 */
public final class FabAnimationListener implements Animation.AnimationListener {
    public final MainAppActivity activity;
    public final View container;
    public final int mode;

    public FabAnimationListener(MainAppActivity activity, View container, int mode) {
        this.activity = activity;
        this.container = container;
        this.mode = mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (mode == 0) {
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (mode == 1) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
