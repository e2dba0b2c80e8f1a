/*
 * Walks a node tree depth-first without recursion. It tracks depth in a counter and climbs back up
 * through parent links. Traversal never leaves the start node's subtree.
 */
package unnamed;

public class TreeTraverser {
    // Depth-first walk: onSelected on entering a node, onDeselected on leaving it.
    public static void traverse(final SelectionListener2 listener, final HtmlElement node) {
        HtmlElement layoutNode = node;
        // Depth relative to the start node, which is at 0; each step into a first child adds one
        // and each climb to a parent subtracts one.
        int i = 0;
        while (true) {
            // Only a null start node ends the walk here: every later step moves to a sibling that
            // was checked to be non-null.
            if (layoutNode == null) {
                return;
            }
            listener.onSelected(layoutNode, i);
            if (layoutNode.childCount() > 0) {
                layoutNode = (HtmlElement)layoutNode.childNodes().get(0);
                ++i;
            } else {
                // Climbs while the node is the last child, stopping at depth 0. For a root A with
                // children B and C, the calls run: selected A0, B1, deselected B1, selected C1,
                // deselected C1, deselected A0.
                while (layoutNode.nextSibling() == null && i > 0) {
                    listener.onDeselected(layoutNode, i);
                    layoutNode = layoutNode.parent;
                    --i;
                }
                listener.onDeselected(layoutNode, i);
                // Back at the start node means the subtree is done, so the start node's own
                // siblings are never visited.
                if (layoutNode == node) {
                    break;
                }
                layoutNode = layoutNode.nextSibling();
            }
        }
    }
}
