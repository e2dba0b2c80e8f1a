package unnamed;

/**
 * The positions that a swap animation reports on each frame: where the selected indicator is and
 * where the one it changes places with is.
 */
public final class ProgressValue {
    public int coordinate;
    public int reverseCoordinate;
}
