package unnamed;

/**
 * A float that an animation drives directly rather than a property of a view; FloatValueProperty
 * reads and writes it.
 */
public final class FloatHolder {
    public float value;
}
