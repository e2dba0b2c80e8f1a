package unnamed;

/**
 * The common type of the app's value suppliers (ValueSupplier and its kinds).
 */
public interface BaseSupplier {
}
