package unnamed;

/**
 * Direction in which the page indicator lays out its dots.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
