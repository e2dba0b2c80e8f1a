/*
 * Defines the HZ50 anti-banding mode as a shared static instance whose toString returns a fixed
 * label.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AntiBandingModeHz50 extends AntiBandingMode {
    public static final AntiBandingModeHz50 HZ50 = new AntiBandingModeHz50(null);

    @Override
    public final String toString() {
        return "AntiBandingMode.HZ50";
    }

    public AntiBandingModeHz50(DefaultConstructorMarker marker) {
        super(marker);
    }
}
