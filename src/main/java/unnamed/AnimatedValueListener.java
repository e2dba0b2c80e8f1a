/*
 * Drives one end of an IntRange3 from a running integer ValueAnimator. The end is picked from the
 * type flag and the owner's reversed flag, and the updated range is then pushed to the owner's
 * chart data when there is any.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final IntRange3 owner;
    public final AnimationOwner target;
    public final boolean type;

    public AnimatedValueListener(AnimationOwner animationOwner, IntRange3 intRange3, boolean type) {
        this.owner = intRange3;
        this.type = type;
        this.target = animationOwner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator built from int values; any other boxed type throws
        // ClassCastException here.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        AnimationOwner animationOwner = this.target;
        // Read on every frame, so flipping reversed mid-run swaps which end moves from the next
        // frame on.
        boolean reversed = animationOwner.reversed;
        IntRange3 intRange3 = this.owner;
        if (reversed) {
            if (!this.type) {
                intRange3.maxValue = intValue;
            } else {
                intRange3.minValue = intValue;
            }
        } else if (!this.type) {
            intRange3.minValue = intValue;
        } else {
            intRange3.maxValue = intValue;
        }
        AnimationParams animationParams = animationOwner.params;
        if (animationParams != null) {
            ((CycleChartData) animationParams).update(intRange3);
        }
    }
}
