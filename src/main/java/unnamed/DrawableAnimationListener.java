/*
 * Connects a ValueAnimator to an AnimatedDrawable. On every frame it passes the current float
 * value and the shared AnimationState to the drawable, then asks for a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedDrawable drawable;
    public final AnimationState state;

    public DrawableAnimationListener(AnimatedDrawable animatedDrawable, AnimationState animationState) {
        this.drawable = animatedDrawable;
        this.state = animationState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        AnimationState animationState = this.state;
        // The static d call runs before the instance call a, and both get the same value and
        // state.
        AnimatedDrawable.d(floatValue, animationState);
        this.drawable.a(floatValue, animationState, false);
        // Schedules a redraw so the updated state shows on screen.
        this.drawable.invalidateSelf();
    }
}
