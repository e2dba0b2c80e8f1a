/*
 * Wraps either a view Animation or an Animator. Each constructor stores its argument in one field
 * and sets the other to null, so callers tell the kind apart by which field is non-null.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

public final class AnimationHolder {

    public AnimationHolder(Animation ani) {
        animation = ani;
        animator = null;
    }

    public AnimationHolder(Animator and) {
        animation = null;
        animator = and;
    }


    public final Animation animation;

    public final Animator animator;
}
