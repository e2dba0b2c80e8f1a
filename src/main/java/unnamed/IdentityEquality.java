/*
 * A filter that matches only when both nodes are the same object.
 */
package unnamed;

public final class IdentityEquality extends Filter {
    @Override
    public final boolean matches(ElementNode node, ElementNode parent) {
        return node == parent;
    }
}
