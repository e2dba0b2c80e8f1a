/*
 * Builds the PropertyValuesHolder for an integer scale animation between baseValue and baseValue
 * multiplied by scaleFactor.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

// Scale animation that interpolates between two integer values using IntEvaluator.
public class ScaleAnimationHolder extends ScaleAnimatorBase {

    public ScaleAnimationHolder(AnimationParams params) {
        super(params);
    }

    /**
     * z selects the direction. False animates from baseValue to the scaled value under the name
     * ANIMATION_SCALE; true runs the same pair backwards under ANIMATION_SCALE_REVERSE. With
     * baseValue 40 and scaleFactor 0.5, forward runs 40→20 and reverse runs 20→40. The int cast
     * truncates the product, so 41 × 0.5 gives 20.
     */
    @Override
    public final PropertyValuesHolder createHolder(boolean z) {
        String str;
        int i = this.baseValue;
        float scaleFactor = this.scaleFactor;
        int end;
        if (z) {
            str = "ANIMATION_SCALE_REVERSE";
            end = i;
            i = (int) (i * scaleFactor);
        } else {
            end = (int) (i * scaleFactor);
            str = "ANIMATION_SCALE";
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(str, new int[]{i, end});
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }
}
