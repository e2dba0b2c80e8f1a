/*
 * Immutable time span from startTime to endTime with its entries list, which is stored as passed.
 */
package unnamed;

import java.util.ArrayList;

public final class IntervalRecord {
    public final long endTime;
    public final ArrayList entries;
    public final long startTime;

    public IntervalRecord(long startTime, long endTime, ArrayList entries) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.entries = entries;
    }
}
