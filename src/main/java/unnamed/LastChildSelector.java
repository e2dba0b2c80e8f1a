/*
 * CSS :last-child test that matches an element which is the final child of its parent.
 */
package unnamed;

public final class LastChildSelector extends Filter {
    @Override
    public final boolean matches(ElementNode root, ElementNode element) {
        ElementNode elementNode2 = (ElementNode) element.parent;
        // An element with no parent, or whose parent is the document itself, never matches.
        // Otherwise, with three children, only sibling index 2 matches.
        return elementNode2 != null && !(elementNode2 instanceof HtmlDocument)
                && element.siblingIndex() == elementNode2.childNodes().size() - 1;
    }

    @Override
    public final String toString() {
        return ":last-child";
    }
}
