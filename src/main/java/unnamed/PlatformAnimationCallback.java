/*
 * Bridges two callback types: Animatable2 drawables accept only Animatable2.AnimationCallback, so
 * wrapping a DrawableAnimationCallback in this lets it receive a platform drawable's events, with
 * the same drawable passed on.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Platform animation callback that hands start and end on to a DrawableAnimationCallback.
 */
public final class PlatformAnimationCallback extends Animatable2.AnimationCallback {
    public final DrawableAnimationCallback callback;

    public PlatformAnimationCallback(DrawableAnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        this.callback.onAnimationStart(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.callback.onAnimationEnd(drawable);
    }
}
