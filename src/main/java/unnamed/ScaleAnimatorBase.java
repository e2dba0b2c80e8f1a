package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

// A scale animation of the page indicator as AnimatorDispatcher kind 4 reads it (the state it
// reports and the listener it reports to); nothing creates that kind, so this only holds them.
public class ScaleAnimatorBase {
    public final PagedState state = new PagedState();
    public AnimationParams callback;
    // The dot's radius and how much the selected dot is scaled by.
    public int baseValue;
    public float scaleFactor;

    public ScaleAnimatorBase(AnimationParams callback) {
        this.callback = callback;
    }

    /**
     * The scale values of one run: forward the selected dot shrinks from the scaled radius to the
     * radius, reversed it grows back. The product is truncated to int.
     */
    public PropertyValuesHolder createHolder(boolean reverse) {
        String name;
        int start;
        int end;
        if (reverse) {
            name = "ANIMATION_SCALE_REVERSE";
            start = this.baseValue;
            end = (int) (this.baseValue * this.scaleFactor);
        } else {
            name = "ANIMATION_SCALE";
            start = (int) (this.baseValue * this.scaleFactor);
            end = this.baseValue;
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, new int[]{start, end});
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }
}
