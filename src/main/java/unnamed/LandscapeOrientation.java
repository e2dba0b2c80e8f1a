/*
 * Landscape orientation singleton, built once in the static initializer with the value 90 and
 * printed as a fixed label.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LandscapeOrientation extends OrientationBase.OrientationValue {
    public static final LandscapeOrientation LANDSCAPE;

    @Override
    public final String toString() {
        return "Orientation.Horizontal.Landscape";
    }

    public LandscapeOrientation(int i, DefaultConstructorMarker marker) {
        super(i, marker);
    }

    static {
        // The null marker only selects the synthetic constructor; the value 90 is what the
        // superclass stores.
        LandscapeOrientation landscape = new LandscapeOrientation(90, null);
        LANDSCAPE = landscape;
    }
}
