/*
 * Record of a timestamp, a sequence number and flags. It sorts by timestamp and writes itself to a
 * Parcel in two layouts.
 */
package unnamed;

import android.os.Parcel;

public class TimedValue2 implements HealthRecord, GSheetsContainer, RushEntity, Comparable {
    public long timestamp;
    public int sequence;
    public int flags;

    public TimedValue2(long timestamp, int sequence, int flags) {
        this.timestamp = timestamp;
        this.sequence = sequence;
        this.flags = flags;
    }

    @Override
    public final int compareTo(Object obj) {
        // Only timestamps are compared, so records with equal times compare as 0 even if their
        // sequence differs.
        return Long.compare(this.timestamp, ((TimedValue2) obj).timestamp);
    }

    @Override
    public final void writeParcelContainer(Parcel parcel) {
        // The short layout writes the timestamp and flags and leaves out the sequence.
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.flags);
    }

    @Override
    public final void writeParcelContainerGSheets(Parcel parcel) {
        // The longer layout writes all three fields between a leading int 1 and a trailing int 0.
        // A reader must consume them in the same order.
        parcel.writeInt(1);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.sequence);
        parcel.writeInt(this.flags);
        parcel.writeInt(0);
    }

    /**
     * Leaves all three fields at zero.
     */
    public TimedValue2() {
    }
}
