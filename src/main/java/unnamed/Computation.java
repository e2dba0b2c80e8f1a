package unnamed;

/**
 * A computation that a TypeResolver wraps. Nothing in the checkout makes one or reads a member of
 * it, so it declares none.
 */
public interface Computation {
}
