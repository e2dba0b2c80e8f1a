/*
 * A timestamped record with flags and a priority, ordered by timestamp. It is written to a Parcel
 * in two layouts: writeParcelContainer writes the timestamp and priority only, and the GSheets
 * layout adds a leading version and the flags.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;

public class ParcelableTimedValue implements HealthRecord, GSheetsContainer, RushEntity, Comparable {

    public long timestamp;

    public int flags;

    public int priority;

    public ParcelableTimedValue() {
    }

    public ParcelableTimedValue(long timestamp, ArrayList<Integer> values) {
        this.timestamp = timestamp;
        if (values.size() > 0) {
            int[] listInt = AppUtils2.toIntArray(values);
            // Only a first value from 7 to 249 is kept: [7] gives 7, while [6], [250] or an empty
            // list give 0. Flags stay 0 in this constructor.
            if (listInt[0] > 6 && listInt[0] < 250) {
                this.priority = listInt[0];
            } else {
                this.priority = 0;
            }
        } else {
            this.priority = 0;
        }
    }

    public ParcelableTimedValue(long timestamp, int flags, int priority) {
        this.timestamp = timestamp;
        this.flags = flags;
        this.priority = priority;
    }

    @Override
    public final void writeParcelContainer(Parcel parcel) {
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.priority);
    }

    @Override
    public final void writeParcelContainerGSheets(Parcel parcel) {
        // This layout begins with version 1, then writes timestamp, flags and priority in that
        // order.
        int version = 1;
        parcel.writeInt(version);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.priority);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParcelableTimedValue that = (ParcelableTimedValue) o;
        // Equality checks timestamp and flags and ignores priority, while compareTo checks only
        // the timestamp. Two values that differ only in flags therefore compare as 0 but are not
        // equal.
        return timestamp == that.timestamp &&
                flags == that.flags;
    }

    @Override
    public final int compareTo(Object other) {
        // Passing anything other than a ParcelableTimedValue throws a ClassCastException.
        return Long.compare(timestamp,((ParcelableTimedValue)other).timestamp);
    }
}
