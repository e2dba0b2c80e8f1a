package unnamed;

/**
 * An int that a block sets and its caller reads afterwards.
 */
public final class IntBox {
    public int value;
}
