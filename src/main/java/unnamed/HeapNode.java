package unnamed;

/**
 * A node of the tree that HeapBuilder links up.
 */
public class HeapNode {
    public HeapNode parent;
    public HeapNode link;
    public HeapNode back;
    public int size;
}
