/*
 * Declares a value type, plus merge and intersect with another node, each yielding a ZoomMerge.
 */
package unnamed;

import kotlin.reflect.KClass;

public abstract class FileSystemNode{
    abstract public KClass valueType();
    abstract public ZoomMerge merge(FileSystemNode other);
    abstract public ZoomMerge intersect(FileSystemNode other);
}
