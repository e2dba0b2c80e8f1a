package unnamed;

/**
 * The side of a widget that an anchor stands for. The run code switches on the ordinal: 1 left, 2
 * top, 3 right, 4 bottom, 5 baseline.
 */
public enum AnchorType {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y
}
