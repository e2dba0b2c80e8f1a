/*
 * Singleton variant of AntiBandingMode: INSTANCE is the one shared value, and toString always
 * returns the fixed label "AntiBandingMode.None".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AntiBandingModeNone
extends AntiBandingMode {
    public static final AntiBandingModeNone INSTANCE = new AntiBandingModeNone(null);

    public AntiBandingModeNone(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final String toString() {
        return "AntiBandingMode.None";
    }
}
