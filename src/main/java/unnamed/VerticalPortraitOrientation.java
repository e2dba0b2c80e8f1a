/*
 * Singleton portrait case of OrientationBase.Vertical, exposed as PORTRAIT.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerticalPortraitOrientation extends OrientationBase.Vertical {
    public static final VerticalPortraitOrientation PORTRAIT;

    static {
        // Created once when the class loads, with flags 0; toString returns a fixed name.
        PORTRAIT = new VerticalPortraitOrientation(0, null);
    }

    @Override
    public final String toString() {
        return "Orientation.Vertical.Portrait";
    }

    public VerticalPortraitOrientation(int flags, DefaultConstructorMarker marker) {
        super(flags, marker);
    }
}
