package unnamed;

public final class FixedZoom extends Zoom {
    public static final FixedZoom INSTANCE = new FixedZoom(null);

    public FixedZoom(ConstructorMarker marker) {
        super(marker);
    }

    @Override
    public String toString() {
        return "Zoom.FixedZoom";
    }
}
