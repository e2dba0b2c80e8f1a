/*
 * Represents a series point as a whole-second offset a from a start time and an integer value b,
 * serialized under the names "a" and "b". The constructors convert other sample types, turning
 * millisecond timestamps into seconds. parseEntries builds entries from delimited text.
 * filterEntries drops entries by time and value, and stores each entry's absolute time in a
 * transient field that Gson does not serialize.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TimeSeriesEntry
{
    @JsonName(name = "a")
    @SerializedName("a")
    int a;
    @JsonName(name = "b")
    @SerializedName("b")
    int b;
    public transient long time;
    
    public TimeSeriesEntry(final int a, final int b) {
        this.a = a;
        this.b = b;
    }
    
    public TimeSeriesEntry(final long start, final long end, final int value) {
        // Milliseconds become whole seconds, truncated: start 1,000,000 and end 1,065,500 give a =
        // 65.
        this.a = (int)((end - start) / 1000L);
        this.b = value;
    }
    
    public TimeSeriesEntry(final TimestampedValue timestampedValue, final long start) {
        this.a = (int)((timestampedValue.timestamp - start) / 1000L);
        this.b = timestampedValue.count;
    }
    
    public TimeSeriesEntry(final GpsSegment gpsSegment) {
        this.a = gpsSegment.a;
        this.b = gpsSegment.b;
    }
    
    public TimeSeriesEntry(final OffsetSample sample) {
        this.a = sample.offset;
        this.b = sample.value;
    }
    
    public TimeSeriesEntry() {
    }
    
    public TimeSeriesEntry(final LongIntPair longIntPair, final long start) {
        this.a = (int)((longIntPair.first - start) / 1000L);
        this.b = longIntPair.second;
    }
    
    // Drops entries covered by a record and zero values followed, within 180 s of zeros, by a non-zero value.
    public static void filterEntries(final List<TimeSeriesEntry> entries, final long start, final ArrayList<StepRecord> records) {
        final int size = entries.size();
        final ArrayList toRemove = new ArrayList();
        // Removals are collected and applied after the loop, because removing from entries while
        // its iterator is open would throw ConcurrentModificationException. Duplicates in toRemove
        // do no harm.
        final Iterator<TimeSeriesEntry> iterator = entries.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final TimeSeriesEntry timeSeriesEntry = iterator.next();
            timeSeriesEntry.time = start + timeSeriesEntry.a * 1000;
            final Iterator<StepRecord> iterator2 = records.iterator();
            while (iterator2.hasNext()) {
                final StepRecord stepRecord = iterator2.next();
                final long recordStart = stepRecord.timestamp * 1000L;
                final long time = timeSeriesEntry.time;
                // A record covers timestamp seconds through count + 2 seconds later, inclusive:
                // timestamp 100 with count 30 covers 100,000 to 132,000 ms.
                if (recordStart <= time && (stepRecord.count + 2) * 1000L + recordStart >= time) {
                    toRemove.add(timeSeriesEntry);
                }
            }
            if (timeSeriesEntry.b == 0) {
                final int a = timeSeriesEntry.a;
                int next;
                int last;
                // Scans forward from this entry while values stay zero and offsets stay within 180
                // s, stopping at the last element. With offsets 0, 60, 120 and values 0, 0, 5,
                // both zero entries reach index 2 and are dropped. A zero last entry is never
                // dropped by this rule.
                for (next = index, last = size - 1; next < last && entries.get(next).b == 0 && entries.get(next).a - a < 180; ++next) {}
                if (entries.get(next).b != 0) {
                    toRemove.add(timeSeriesEntry);
                }
            }
            ++index;
        }
        entries.removeAll(toRemove);
    }
    
    /**
     * Offsets are deltas summed into running seconds, and values are scaled by 1000 and rounded:
     * "10;5;7" with "1.5;2;0.25" gives (10, 1500), (15, 2000), (22, 250). Extra items in the
     * longer string are ignored. On a parse error the entries read so far are returned.
     */
    public static ArrayList<TimeSeriesEntry> parseEntries(final String offsets, final String values) {
        final ArrayList<TimeSeriesEntry> list = new ArrayList<TimeSeriesEntry>();
        if (!TextUtils.isEmpty(offsets) && !TextUtils.isEmpty(values)) {
            try {
                final String[] split = offsets.split(";");
                final String[] split2 = values.split(";");
                final int min = Math.min(split.length, split2.length);
                int offset = 0;
                for (int i = 0; i < min; ++i) {
                    offset += Integer.parseInt(split[i]);
                    list.add(new TimeSeriesEntry(offset, Math.round(Float.parseFloat(split2[i]) * 1000.0f)));
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }
    
    public final int getValue() {
        return this.b;
    }
}
