/*
 * Forwards drawable callbacks from an inner drawable to the AnimatedVectorDrawableCompat that
 * holds it. Invalidations and scheduled frames then reach the outer drawable's own callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class DrawableCallbackBridge implements Drawable.Callback {
    public final AnimatedVectorDrawableCompat loader;

    public DrawableCallbackBridge(AnimatedVectorDrawableCompat vectorDrawableLoader) {
        this.loader = vectorDrawableLoader;
    }

    /**
     * The who argument is ignored, so a call from any inner drawable is passed on as the outer
     * drawable's own invalidation, schedule or unschedule.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable who) {
        this.loader.invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.loader.scheduleSelf(what, when);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        this.loader.unscheduleSelf(what);
    }
}
