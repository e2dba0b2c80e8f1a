package unnamed;

/**
 * Supplies a value through getValue, which takes no arguments.
 */
public interface ValueSupplier extends BaseSupplier {
    Object getValue();
}
