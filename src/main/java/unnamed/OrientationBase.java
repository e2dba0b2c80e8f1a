package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A device or screen orientation, as its rotation in degrees: portrait and reverse portrait are
 * Vertical, landscape and reverse landscape are OrientationValue (horizontal).
 */
public abstract class OrientationBase {
    public final int degrees;

    public OrientationBase(int degrees, DefaultConstructorMarker marker) {
        this.degrees = degrees;
    }

    public abstract static class Vertical extends OrientationBase {
        public Vertical(int degrees, DefaultConstructorMarker marker) {
            super(degrees, marker);
        }
    }

    public abstract static class OrientationValue extends OrientationBase {
        public OrientationValue(int degrees, DefaultConstructorMarker marker) {
            super(degrees, marker);
        }
    }
}
