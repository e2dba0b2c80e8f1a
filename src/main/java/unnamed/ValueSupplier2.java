package unnamed;

/**
 * Supplies a value.
 */
public interface ValueSupplier2 {


    /**
     * Returns the supplied value.
     *
     * @return the value.
     */
    Object get();
}
