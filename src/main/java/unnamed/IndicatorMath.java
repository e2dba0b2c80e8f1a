package unnamed;

/**
 * Offsets of the page indicator's dots along its axis (LayoutMeasurer).
 */
public final class IndicatorMath {
    private IndicatorMath() {
    }

    /**
     * The start of the next dot's slot: past the far half of the current dot (its radius and half
     * its stroke) and the spacing between dots.
     */
    public static int nextOffset(int radius, int spacing, int halfStroke, int currentCenter) {
        return currentCenter + radius + halfStroke + spacing;
    }
}
