/*
 * Immutable record of a scroll on an osmdroid MapView: a holds the source view, b the x value and
 * c the y value, and toString prints all three.
 */
package unnamed;

import org.osmdroid.views.MapView;

public class ScrollEvent {
    public final MapView a;
    public final int b;
    public final int c;

    public ScrollEvent(MapView source, int x, int y) {
        super();
        this.a = source;
        this.b = x;
        this.c = y;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ScrollEvent [source=").append(this.a).append(", x=")
                .append(this.b).append(", y=").append(this.c).append("]").toString();
    }
}
