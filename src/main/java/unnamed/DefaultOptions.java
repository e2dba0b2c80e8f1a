/*
 * Flagged subclass whose shared DEFAULT instance passes false and a null marker to the parent.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultOptions extends Flagged {
    public static final DefaultOptions DEFAULT = new DefaultOptions(false, null);

    public DefaultOptions(boolean z, DefaultConstructorMarker options) {
        super(z, options);
    }
}
