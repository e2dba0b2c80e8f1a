package unnamed;

/**
 * Four corners, then the centers of the four sides, then the middle.
 */
public enum  AnchorPosition {
    /**
     * Top left.
     */
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
    /**
     * Center of left side.
     */
    LEFT,
    /**
     * Center of top side.
     */
    TOP,
    /**
     * Center of right side.
     */
    RIGHT,
    /**
     * Center of bottom side.
     */
    BOTTOM,
    /**
     * Center.
     */
    CENTER;
}
