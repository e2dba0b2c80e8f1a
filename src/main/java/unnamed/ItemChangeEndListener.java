package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * The end of one half of a change animation (TaskRunnable12 kind 17): kind 0 the old holder's
 * view fading out, kind 1 the new holder's view moving in. The view is put back to full alpha and
 * no translation, and the holder leaves the running changes.
 */
public final class ItemChangeEndListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator animator;
    public final ItemChangeInfo change;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public ItemChangeEndListener(ItemChangeAnimator animator, ItemChangeInfo change, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.animator.changeAnimations.remove(this.kind == 0 ? this.change.oldHolder : this.change.newHolder);
    }
}
