/*
 * Gives subclasses one immutable enabled flag set at construction. Both constructors ignore their
 * marker argument, and the static block only creates a Marker2 and discards it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FlaggedBase {
    public final boolean enabled;

    public FlaggedBase(boolean enabled, DefaultConstructorMarker defaultConstructorMarker) {
        this.enabled = enabled;
    }

    public static final class Marker2 {
        public Marker2(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new Marker2(null);
    }
}
