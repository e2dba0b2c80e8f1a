/*
 * Singleton Zoom variant whose only behaviour of its own is a fixed toString label.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FixedZoom extends Zoom {
    public static final FixedZoom INSTANCE = new FixedZoom(null);

    public FixedZoom(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public String toString() {
        return "Zoom.FixedZoom";
    }
}
