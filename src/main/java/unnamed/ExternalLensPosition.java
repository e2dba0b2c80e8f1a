package unnamed;

public final class ExternalLensPosition extends ContextBase {
    /**
     * Shared single instance; toString returns a fixed label.
     */
    public static final ExternalLensPosition EXTERNAL = new ExternalLensPosition(null);

    @Override
    public final String toString() {
        return "LensPosition.External";
    }

    public ExternalLensPosition(ConstructorMarker marker) {
        super(marker);
    }
}
