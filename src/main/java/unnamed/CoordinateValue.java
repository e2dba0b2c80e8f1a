package unnamed;

/**
 * A value that FilterFunction index 13 takes apart: it gives back the value held. Nothing in the
 * checkout makes one, so it only holds what it is given.
 */
public final class CoordinateValue {
    public final Object value;

    public CoordinateValue(Object value) {
        this.value = value;
    }
}
