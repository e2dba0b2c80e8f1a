package unnamed;

/**
 * The taper of a stroke at a corner: the width it starts with and how fast the width changes.
 */
public final class StrokeTaper {
    public final float width;
    public final float slope;

    public StrokeTaper(float width, float slope) {
        this.width = width;
        this.slope = slope;
    }
}
