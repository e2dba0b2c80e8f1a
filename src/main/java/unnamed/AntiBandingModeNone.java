package unnamed;

public final class AntiBandingModeNone
extends AntiBandingMode {
    /**
     * Shared instance whose toString always returns the fixed label below.
     */
    public static final AntiBandingModeNone INSTANCE = new AntiBandingModeNone(null);

    public AntiBandingModeNone(AntiBandingModeMarker marker) {
        super(marker);
    }

    @Override
    public final String toString() {
        return "AntiBandingMode.None";
    }
}
