package unnamed;

/**
 * The center of a showcase highlight, in window coordinates.
 */
public final class CircleCenter {
    public int centerX;
    public int centerY;

    public CircleCenter(int centerX, int centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }
}
