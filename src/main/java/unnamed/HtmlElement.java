package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A node of a parsed HTML document (ElementNode and the text, data and declaration nodes): the
 * node it hangs under, and its index among that node's children.
 */
public abstract class HtmlElement {
    public HtmlElement parent;
    public int siblingIndex;

    public final int siblingIndex() {
        return this.siblingIndex;
    }

    /** The child nodes; a node that holds none (text, data) gives an empty list. */
    public List childNodes() {
        return Collections.emptyList();
    }

    public final int childCount() {
        return childNodes().size();
    }

    /** The node after this one among its parent's child nodes, or null for the last one. */
    public final HtmlElement nextSibling() {
        if (this.parent == null) {
            return null;
        }
        List siblings = this.parent.childNodes();
        for (int i = 0; i < siblings.size() - 1; i++) {
            if (siblings.get(i) == this) {
                return (HtmlElement) siblings.get(i + 1);
            }
        }
        return null;
    }

    /** The topmost node above this one (the document), or this node when it has no parent. */
    public final HtmlElement getRoot() {
        HtmlElement node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }
}
