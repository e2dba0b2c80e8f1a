/*
 * Singleton vertical orientation for reverse portrait, which passes 180 to its Vertical base and
 * prints as a fixed name.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerticalReversePortrait extends OrientationBase.Vertical {
    public static final VerticalReversePortrait reversePortrait = new VerticalReversePortrait(180, null);

    @Override
    public final String toString() {
        return "Orientation.Vertical.ReversePortrait";
    }

    public VerticalReversePortrait(int i, DefaultConstructorMarker constructorMarker) {
        super(i, constructorMarker);
    }
}
