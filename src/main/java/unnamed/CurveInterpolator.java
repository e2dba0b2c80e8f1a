/*
 * Interpolator base type that also requires subclasses to supply a single curve value through
 * getCurveValue.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class CurveInterpolator implements Interpolator {
    public abstract float getCurveValue();
}
