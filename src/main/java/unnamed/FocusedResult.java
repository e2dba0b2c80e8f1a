package unnamed;

public final class FocusedResult extends FocusResult {
    public static final FocusedResult FOCUSED = new FocusedResult(null);

    public FocusedResult(ConstructorMarker marker) {
        super(marker);
    }

    @Override
    public final String toString() {
        return "FocusResult.Focused";
    }
}
