package unnamed;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

/**
 * A view property that a time cycle drives (ViewPropertyAnimation says which). The cycle's curve
 * is the served ViewTimeCycle's; running says whether the cycle goes on after the last value
 * that getValue read.
 */
public abstract class ViewAnimationAction extends ViewTimeCycle {
    public boolean running;

    public ViewAnimationAction() {
        super();
    }

    /** The cycle's value at that progress and time; running is updated with it. */
    public final float getValue(float progress, long time, KeyCache cache, View view) {
        float value = get(progress, time, view, cache);
        this.running = this.mContinue;
        return value;
    }

    /** Applies the value at that progress and time to the view; true while the cycle goes on. */
    public abstract boolean applyTo(float progress, long time, KeyCache cache, View view);

    @Override
    public final boolean setProperty(View view, float t, long time, KeyCache cache) {
        return applyTo(t, time, cache, view);
    }
}
