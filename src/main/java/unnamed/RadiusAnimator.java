/*
 * Animates a radius between its full value and half of it. createAnimator gives a 350 ms
 * accelerate-decelerate ValueAnimator whose updates go to AnimatorDispatcher code 3.
 * createRadiusHolder supplies the int values under a property name that tells the direction.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class RadiusAnimator extends BaseAnimation {
    public int radius;
    public int maxRadius;
    public final FillState stateHolder;

    public RadiusAnimator(AnimationParams animationParams) {
        super(animationParams);

        this.stateHolder = new FillState();
    }

    @Override // unnamed.BaseAnimation
    public final ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new AnimatorDispatcher(this, 3));
        return animator;
    }
    public final PropertyValuesHolder createRadiusHolder(boolean state) {
        int radius = this.radius;

        PropertyValuesHolder propertyValuesHolder;
        if (state) {
            // Reverse grows from half to full, forward shrinks from full to half; integer halving
            // makes radius 15 run between 15 and 7.
            propertyValuesHolder = PropertyValuesHolder.ofInt("ANIMATION_RADIUS_REVERSE", radius / 2, radius);
        } else {
            propertyValuesHolder = PropertyValuesHolder.ofInt("ANIMATION_RADIUS", radius, radius / 2);
        }
        propertyValuesHolder.setEvaluator(new IntEvaluator());
        return propertyValuesHolder;
    }
}
