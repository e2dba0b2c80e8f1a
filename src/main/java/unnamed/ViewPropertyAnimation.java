/*
 * Applies one animated float to a single View property, chosen by an integer code fixed at
 * construction, and then returns the inherited running flag.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;

public final class ViewPropertyAnimation extends ViewAnimationAction {
    // Selects which View property receives the animated value
    public final int property;

    public ViewPropertyAnimation(int i) {
        super();
        this.property = i;
    }

    @Override
    public final boolean applyTo(float progress, long time, KeyCache animState, View view) {
        // Codes 0 to 8 map to alpha, elevation, rotation, rotationX, rotationY, scaleX, scaleY,
        // translationX and translationY; any other value, such as 9 or -1, sets translationZ.
        switch (this.property) {
            case 0:
                // getValue derives the value from progress, time and cache state; every case
                // returns the running field inherited from ViewAnimationAction, which this method
                // does not change.
                view.setAlpha(getValue(progress, time, animState, view));
                return running;
            case 1:
                view.setElevation(getValue(progress, time, animState, view));
                return running;
            case 2:
                view.setRotation(getValue(progress, time, animState, view));
                return running;
            case 3:
                view.setRotationX(getValue(progress, time, animState, view));
                return running;
            case 4:
                view.setRotationY(getValue(progress, time, animState, view));
                return running;
            case 5:
                view.setScaleX(getValue(progress, time, animState, view));
                return running;
            case 6:
                view.setScaleY(getValue(progress, time, animState, view));
                return running;
            case 7:
                view.setTranslationX(getValue(progress, time, animState, view));
                return running;
            case 8:
                view.setTranslationY(getValue(progress, time, animState, view));
                return running;
            default:
                view.setTranslationZ(getValue(progress, time, animState, view));
                return running;
        }
    }
}
