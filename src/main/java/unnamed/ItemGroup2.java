/*
 * Holds an optional parent SegmentMap and a list of SegmentMap items, and the constructors fill in
 * defaults for whichever of the two is left out.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collections;
import java.util.List;

public final class ItemGroup2 {
    public final SegmentMap parent;
    public final List items;

    // Bits of i select which arguments take their default values
    public ItemGroup2(SegmentMap segmentMap, List list, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 makes the parent null and bit 2 makes the list empty, so the no-argument
        // constructor's 3 applies both defaults.
        this((i & 1) != 0 ? null : segmentMap, (i & 2) != 0 ? Collections.EMPTY_LIST : list);
    }

    public ItemGroup2(SegmentMap segmentMap, List<SegmentMap> list) {
        // A null list throws a NullPointerException here, so items is never null.
        list.getClass();
        this.parent = segmentMap;
        this.items = list;
    }

    public ItemGroup2() {
        this(null, null, 3, null);
    }
}
