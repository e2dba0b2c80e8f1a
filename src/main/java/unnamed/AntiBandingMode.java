package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Camera anti-banding setting. The shared instances are AntiBandingModeHz50.HZ50 and
 * AntiBandingModeNone.INSTANCE.
 */
public abstract class AntiBandingMode implements Descriptor {
    public AntiBandingMode(DefaultConstructorMarker marker) {
    }
}
