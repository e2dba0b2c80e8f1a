package unnamed;

/**
 * A node of a routing tree. clear drops whatever the node has derived and cached from its
 * subtree, so that the next lookup builds it again.
 */
public abstract class TreeNode {

    public abstract void clear();
}
