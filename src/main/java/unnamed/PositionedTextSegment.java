package unnamed;

/**
 * One segment of a segmented bar: the value range it covers, its label, its description and its
 * colour.
 */
public final class PositionedTextSegment {
    public final float minValue;
    public final float maxValue;
    public final String label;
    public final String description;
    public final int color;

    public PositionedTextSegment(float minValue, float maxValue, String label, String description, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.label = label;
        this.description = description;
        this.color = color;
    }
}
