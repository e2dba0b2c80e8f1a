package unnamed;

/**
 * A boolean that a block sets and its caller reads afterwards.
 */
public final class BooleanBox {
    public boolean value;
}
