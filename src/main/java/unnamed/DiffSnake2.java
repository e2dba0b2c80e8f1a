package unnamed;

/**
 * A run of matching items found by the diff search, from (startX, startY) to (endX, endY);
 * reverse tells that the backward search found it.
 */
public final class DiffSnake2 {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    /**
     * The diagonal part of the run: the smaller of its two spans.
     */
    public final int length() {
        return Math.min(this.endX - this.startX, this.endY - this.startY);
    }
}
