package unnamed;

/**
 * A function of no arguments that supplies a value.
 */
public interface Supplier2 {
    Object getValue2();
}
