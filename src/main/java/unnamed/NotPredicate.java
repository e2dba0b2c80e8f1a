/*
 * Filter that matches exactly when its wrapped filter does not. toString prefixes the wrapped
 * filter's text with ":not".
 */
package unnamed;

public class NotPredicate extends WrapperBase3 {
    public NotPredicate(Filter filter) {
        delegate = filter;
    }

    @Override
    public final boolean matches(ElementNode root, ElementNode node) {
        return !delegate.matches(root, node);
    }

    @Override
    public final String toString() {
        return String.format(":not%s", delegate);
    }
}
