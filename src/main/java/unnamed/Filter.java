package unnamed;

/**
 * A test of one element of a parsed document, given the root it is searched from. Selectors are
 * built from these and combined by the matchers that hold them.
 */
public abstract class Filter {
    public abstract boolean matches(ElementNode root, ElementNode element);
}
