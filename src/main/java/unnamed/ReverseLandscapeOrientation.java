/*
 * The 270-degree orientation value, shared as the single REVERSE_LANDSCAPE instance, with a fixed
 * toString that names it under the horizontal orientations.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReverseLandscapeOrientation extends OrientationBase.OrientationValue {
    public static final ReverseLandscapeOrientation REVERSE_LANDSCAPE = new ReverseLandscapeOrientation(270, null);

    public ReverseLandscapeOrientation(int degrees, DefaultConstructorMarker marker) {
        super(degrees, marker);
    }

    @Override
    public final String toString() {
        return "Orientation.Horizontal.ReverseLandscape";
    }
}
