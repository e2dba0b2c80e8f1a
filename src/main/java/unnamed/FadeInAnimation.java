/*
 * Alpha animation from fully transparent to opaque over 400 ms that keeps the final opacity.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

public final class FadeInAnimation extends AlphaAnimation {
    public FadeInAnimation() {
        super(0.0f, 1.0f);
        setFillAfter(true);
        setDuration(400L);
    }
}
