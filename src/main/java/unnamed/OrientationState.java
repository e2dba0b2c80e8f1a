/*
 * An immutable pair of a device orientation and a screen orientation with value semantics: equals
 * compares both parts, hashCode combines them, and toString prints both.
 */
package unnamed;

public final class OrientationState {
    public final OrientationBase deviceOrientation;
    public final OrientationBase screenOrientation;

    public OrientationState(OrientationBase deviceOrientation, OrientationBase screenOrientation) {
        // Calling getClass on each argument throws a NullPointerException for null, so both fields
        // are always non-null, which equals and hashCode rely on.
        deviceOrientation.getClass();
        screenOrientation.getClass();
        this.deviceOrientation = deviceOrientation;
        this.screenOrientation = screenOrientation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrientationState) {
                OrientationState orientationState = (OrientationState) obj;
                if (this.deviceOrientation.equals(orientationState.deviceOrientation) && this.screenOrientation.equals(orientationState.screenOrientation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, so order matters: component hashes 1 and 2
        // give 33, while swapped they give 63.
        return (this.deviceOrientation.hashCode() * 31) + this.screenOrientation.hashCode();
    }

    @Override
    public final String toString() {
        return "OrientationState(deviceOrientation=" + this.deviceOrientation + ", screenOrientation=" + this.screenOrientation + ')';
    }
}
