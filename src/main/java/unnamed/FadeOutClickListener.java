package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * A click on a home card plays the fade-out animation on the card; the animation's listener
 * (FadeOutAnimationListener) then runs the card's action.
 */
public final class FadeOutClickListener implements View.OnClickListener {
    public final HomeAdapter.BaseViewHolder holder;
    public final View view;
    public final Animation animation;
    public final Runnable onClick;

    public FadeOutClickListener(HomeAdapter.BaseViewHolder holder, View view, Animation animation, Runnable onClick) {
        this.holder = holder;
        this.view = view;
        this.animation = animation;
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View v) {
        this.view.startAnimation(this.animation);
    }
}
