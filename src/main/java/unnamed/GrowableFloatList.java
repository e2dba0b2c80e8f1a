package unnamed;

/**
 * The growable float list: a FloatVector whose backing array starts at the given capacity.
 */
public final class GrowableFloatList extends FloatVector {
    public GrowableFloatList(int initialCapacity) {
        super(initialCapacity, null);
    }
}
