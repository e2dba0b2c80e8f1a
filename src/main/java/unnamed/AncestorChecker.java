package unnamed;

public class AncestorChecker extends WrapperBase3 {
    public AncestorChecker(Filter filter) {
        this.delegate = filter;
    }

    // True when some ancestor of the second node, up to the first, matches the delegate
    @Override
    public final boolean matches(ElementNode element, ElementNode parent) {
        if (element == parent) {
            return false;
        }
        ElementNode root = (ElementNode) parent.parent;
        while (!this.delegate.matches(element, root)) {
            if (root == element) {
                return false;
            }
            root = (ElementNode) root.parent;
        }
        return true;
    }

    @Override
    public String toString() {
        return String.format(":parent%s", new Object[]{this.delegate});
    }
}
