/*
 * Keeps two collections of running animators in step with animation events. A start adds the
 * animator to the host's mCurrentAnimators, and an end removes it from that list and from the map
 * passed in.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CurrentAnimatorTracker extends AnimatorListenerAdapter {

    public final AnimatorHost host;
    public final ArrayMap animators;

    public CurrentAnimatorTracker(AnimatorHost host, ArrayMap runningAnimators) {
        super();
        this.host = host;
        animators = runningAnimators;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animators.remove(animator);
        host.mCurrentAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        host.mCurrentAnimators.add(animator);
    }
}
