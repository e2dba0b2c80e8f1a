/*
 * Builds a tree of path segments in which each node holds its parent, its segment, a child list,
 * an entries list and a volatile cached TreeNode. getOrAddChild grows the tree one segment at a
 * time. invalidate, also reached through clear, drops the cache on a node and its whole subtree.
 * toString rebuilds the slash-separated path from the root.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class PathNode extends TreeNode {
    public final ArrayList children;
    public volatile TreeNode cache;
    public final ArrayList entries;
    public final PathNode parent;
    public final PathSegment segment;

    public PathNode(PathNode pathNode, PathSegment segment) {
        segment.getClass();
        this.parent = pathNode;
        this.segment = segment;
        this.children = new ArrayList();
        this.entries = new ArrayList();
    }

    @Override
    public final void clear() {
        invalidate();
    }

    /**
     * Linear search by segment equality; an unmatched segment gets a new child appended, so repeat
     * calls with an equal segment return the same node.
     */
    public final PathNode getOrAddChild(PathSegment segment) {
        PathNode child;
        segment.getClass();
        Iterator it = this.children.iterator();
        while (true) {
            if (it.hasNext()) {
                child = (PathNode) it.next();
                if (ObjectUtils.areEqual(child.segment, segment)) {
                    break;
                }
            } else {
                child = null;
                break;
            }
        }
        if (child == null) {
            ArrayList arrayList = this.children;
            PathNode child2 = new PathNode(this, segment);
            arrayList.add(child2);
            return child2;
        }
        return child;
    }

    public final void invalidate() {
        this.cache = null;
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((PathNode) it.next()).invalidate();
        }
    }

    /**
     * Example: a root "a" gives /a and its child "b" gives /a/b; after the root's string a slash
     * is added only if it doesn't already end in one.
     */
    public final String toString() {
        PathSegment segment = this.segment;
        PathNode parent = this.parent;
        if (parent != null) {
            if (parent.parent != null) {
                return parent + "/" + segment;
            }
            String pathNode = parent.toString();
            return kotlin.text.StringsKt.endsWith(pathNode, '/', false) ? new StringBuilder(pathNode).append(segment).toString() : new StringBuilder(pathNode).append('/').append(segment).toString();
        }
        return "/" + segment;
    }
}
