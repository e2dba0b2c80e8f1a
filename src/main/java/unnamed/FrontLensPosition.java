package unnamed;

public final class FrontLensPosition extends ContextBase {
    /**
     * A single shared instance, and toString always gives the same label.
     */
    public static final FrontLensPosition FRONT = new FrontLensPosition(null);

    public FrontLensPosition(ConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final String toString() {
        return "LensPosition.Front";
    }
}
