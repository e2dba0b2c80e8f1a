package unnamed;

/**
 * A node that can be merged or intersected with another node.
 */
public abstract class FileSystemNode{
    abstract public a53 valueType();
    abstract public ZoomMerge merge(FileSystemNode other);
    abstract public ZoomMerge intersect(FileSystemNode other);
}
