package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Camera anti-banding setting. The shared instances are JpegOption.INSTANCE (auto),
 * AntiBandingModeHz50.HZ50, FpsOption.INSTANCE (60 Hz) and AntiBandingModeNone.INSTANCE.
 */
public abstract class AntiBandingMode implements Descriptor {
    public AntiBandingMode(DefaultConstructorMarker marker) {
    }
}
