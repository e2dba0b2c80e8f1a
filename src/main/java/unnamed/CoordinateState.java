package unnamed;

/**
 * The position that a sliding animation of the page indicator reports on each frame.
 */
public final class CoordinateState extends BaseState {
    public int coordinate;
}
