/*
 * Maps an integer index to a ConfigHolder, looking in the SegmentMap's keyMap first, then in the
 * array, then falling back to ConfigHolder.DEFAULT.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class IndexedLookup extends Lambda implements Function1 {
    public final SegmentMap cache;
    public final ConfigHolder[] values;

    public IndexedLookup(SegmentMap segmentMap, ConfigHolder[] configHolders) {
        super(1);
        this.cache = segmentMap;
        this.values = configHolders;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; a Long or Double is truncated by intValue.
        int i = ((Number) obj).intValue();
        SegmentMap segmentMap = cache;
        // A null cache skips straight to the array lookup.
        ConfigHolder configHolder = segmentMap != null ? (ConfigHolder) segmentMap.keyMap.get(i) : null;
        if (configHolder != null) {
            return configHolder;
        }
        // Out-of-range indexes give DEFAULT instead of throwing: with three values, 2 returns
        // values[2] while 3 or -1 returns DEFAULT.
        return (i >= 0 && i <= values.length - 1) ? values[i] : ConfigHolder.DEFAULT;
    }
}
