package unnamed;

// One parent-child row of a join table, as OldVersionsController's batch writer appends it; nothing in the checkout builds one, so it only holds its two ends.
public final class HierarchyLink {
    public final Node parent;
    public final Node child;

    public HierarchyLink(Node parent, Node child) {
        this.parent = parent;
        this.child = child;
    }

    /** An end of the link, written into the row by its id. */
    public interface Node {
        Object getId();
    }
}
