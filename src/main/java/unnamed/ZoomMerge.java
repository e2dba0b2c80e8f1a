/*
 * A node value holding a collection of ranges, which merges with another node by concatenating
 * their ranges and intersects only with a node holding equal ranges.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ZoomMerge extends FileSystemNode {

    public final Collection2 ranges;

    public ZoomMerge(Collection2 ranges) {
        super();
        // getClass() rejects a null collection at construction.
        ranges.getClass();
        this.ranges = ranges;
    }

    @Override
    public final ZoomMerge merge(FileSystemNode fileSystemNode) {
        ZoomMerge zoomMerge = (ZoomMerge) fileSystemNode;
        if (zoomMerge == null) {
            return this;
        }
        Collection2 otherRanges = zoomMerge.ranges;
        Collection2 currentRanges = this.ranges;
        currentRanges.getClass();
        otherRanges.getClass();
        // Avoids wrapping when a side is empty: an empty side yields the other side's collection,
        // otherwise CombinedCollection joins the current ranges, then the other's. A null argument
        // returns this unchanged.
        return new ZoomMerge(currentRanges.isEmpty() ? otherRanges : otherRanges.isEmpty() ? currentRanges : new CombinedCollection(currentRanges, otherRanges));
    }

    @Override
    public final KClass valueType() {
        return ImplLoader.instance.valueTypeOf(ZoomMerge.class);
    }

    @Override
    public final ZoomMerge intersect(FileSystemNode fileSystemNode) {
        // Keeps this node only when the other holds equal ranges. A different or null argument
        // gives null.
        if (Intrinsics.areEqual((ZoomMerge) fileSystemNode, this)) {
            return this;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZoomMerge) {
            // Equality and hashCode both depend on the ranges alone.
            return Intrinsics.areEqual(((ZoomMerge) obj).ranges, this.ranges);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.ranges.hashCode();
    }
}
