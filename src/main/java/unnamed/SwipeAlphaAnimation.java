/*
 * Animation that sets alpha on the layout's R member, moving from a start value to an end value as
 * the animation runs.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {

    public final SwipeRefreshLayout layout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout layout, int startAlpha, int endAlpha) {
        this.layout = layout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public void applyTransformation(float interpolatedTime,
                                    Transformation t) {
        // Linear step truncated to int: going from 0 to 255, time 0.5 gives 127.5, stored as 127.
        layout.R.setAlpha((int) (startAlpha + (endAlpha - startAlpha) * interpolatedTime));
    }
}
