/*
 * Single shared value for the front lens position, created once as FRONT; its toString returns a
 * fixed label.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FrontLensPosition extends ContextBase {
    public static final FrontLensPosition FRONT = new FrontLensPosition(null);

    public FrontLensPosition(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final String toString() {
        return "LensPosition.Front";
    }
}
