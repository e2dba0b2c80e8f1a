/*
 * A time span with a type and an integer value, ordered by start time. It can be written to a
 * Parcel in two layouts that readers must take in the same order.
 */
package unnamed;

import android.os.Parcel;

public class TimeRange implements GSheetsContainer, RushEntity, Comparable {

    public long startTime;
    public long endTime;
    public int type;
    public int value;

    public TimeRange() {
    }

    public TimeRange(long startTime, long endTime, int type, int value) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.value = value;
    }

    /**
     * Only the start times are compared, so ranges with the same start but different ends count as
     * equal. A non-TimeRange argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object another) {
        TimeRange anotherRange = (TimeRange) another;
        return Long.compare(this.startTime, anotherRange.startTime);
    }

    @Override
    public final void writeParcelContainer(Parcel parcel) {
        // The plain layout writes start, end and value, and leaves out type.
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeInt(this.value);
    }

    @Override
    public final void writeParcelContainerGSheets(Parcel parcel) {
        // The GSheets layout writes an int 1, then start, end, type and value, then an int 0.
        parcel.writeInt(1);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeInt(this.type);
        parcel.writeInt(this.value);
        parcel.writeInt(0);
    }

}
