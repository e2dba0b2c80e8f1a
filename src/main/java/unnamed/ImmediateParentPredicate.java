/*
 * Filter that matches an element when its direct parent matches the wrapped filter.
 */
package unnamed;

public class ImmediateParentPredicate extends WrapperBase3 {
    public ImmediateParentPredicate(Filter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean matches(ElementNode root, ElementNode element) {
        // The root itself never matches, so the root's own parent is never tested.
        if (root == element) {
            return false;
        }
        ElementNode parent = (ElementNode) element.parent;
        return parent != null && this.delegate.matches(root, parent);
    }

    @Override
    public final String toString() {
        return String.format(":ImmediateParent%s", this.delegate);
    }
}
