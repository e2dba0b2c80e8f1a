/*
 * Callback base whose subclasses override the start and end hooks. getPlatformCallback creates one
 * PlatformAnimationCallback wrapping this object on first use and returns that same instance on
 * later calls.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class DrawableAnimationCallback {
    Animatable2.AnimationCallback mPlatformCallback;

    public Animatable2.AnimationCallback getPlatformCallback() {
        if (this.mPlatformCallback == null) {
            this.mPlatformCallback = new PlatformAnimationCallback(this);
        }
        return this.mPlatformCallback;
    }

    public void onAnimationStart(Drawable drawable) {
    }

    public void onAnimationEnd(Drawable drawable) {
    }
}
