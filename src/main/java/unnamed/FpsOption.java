package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 60 Hz anti-banding; the default anti-banding list tries it after 50 Hz.
 */
public final class FpsOption extends AntiBandingMode {
    public static final FpsOption INSTANCE = new FpsOption(null);

    @Override
    public final String toString() {
        return "AntiBandingMode.HZ60";
    }

    public FpsOption(DefaultConstructorMarker marker) {
        super(marker);
    }
}
