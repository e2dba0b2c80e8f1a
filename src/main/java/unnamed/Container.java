package unnamed;

/**
 * Host of the Elements that NewInstanceSupplier makes, each bound to its host; plain: nothing in the checkout
 * reads a member of either.
 */
public class Container {
    public class Element {
    }
}
