package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Anti-banding chosen by the camera itself; the first choice of the default anti-banding list.
 */
public final class JpegOption extends AntiBandingMode {
    public static final JpegOption INSTANCE = new JpegOption(null);

    @Override
    public final String toString() {
        return "AntiBandingMode.Auto";
    }

    public JpegOption(DefaultConstructorMarker marker) {
        super(marker);
    }
}
