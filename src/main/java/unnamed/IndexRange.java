/*
 * Integer progression with step 1 from start to end, keeping both bounds as fields.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IndexRange extends IntProgression {
    public final int end;
    public final int start;

    public IndexRange(int i, int i2) {
        super(i, i2, 1);
        this.start = i;
        this.end = i2;
    }
}
