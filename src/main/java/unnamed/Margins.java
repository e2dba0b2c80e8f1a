package unnamed;

/**
 * Margins of a guide tip in pixels: how far the tip layout keeps from the overlay's left and
 * right edges, and from the highlighted view above or below it.
 */
public final class Margins {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Margins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
