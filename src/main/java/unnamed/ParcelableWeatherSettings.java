/*
 * Holds a fixed set of numeric and flag settings and moves them through an Android Parcel. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, so any field
 * added or moved must change in both places together. Booleans travel as ints, written as 1 for
 * true and 0 for false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWeatherSettings implements Parcelable {
    public ParcelableWeatherSettings(Parcel parcel) {
        // Read order must match writeToParcel: two ints, a long, rowCount before columnCount, the
        // flag and mode ints, then four longs.
        this.primaryId = parcel.readInt();
        this.secondaryId = parcel.readInt();
        this.timestamp = parcel.readLong();
        this.rowCount = parcel.readInt();
        this.columnCount = parcel.readInt();
        // enabled treats any nonzero int as true, while active and visible below require exactly
        // 1. writeToParcel writes only 0 or 1, so both readings agree for parcels it produced.
        this.enabled = parcel.readInt() != 0;
        this.mode = parcel.readInt();
        this.active = parcel.readInt() == 1;
        this.visible = parcel.readInt() == 1;
        this.durationMicros = parcel.readLong();
        this.offsetMicros = parcel.readLong();
        this.startMillis = parcel.readLong();
        this.endMillis = parcel.readLong();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.primaryId);
        parcel.writeInt(this.secondaryId);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.rowCount);
        parcel.writeInt(this.columnCount);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.mode);
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeLong(this.durationMicros);
        parcel.writeLong(this.offsetMicros);
        parcel.writeLong(this.startMillis);
        parcel.writeLong(this.endMillis);
    }

    public final int primaryId;
    public final int secondaryId;
    public final long timestamp;
    public final int columnCount;
    public final int rowCount;
    public final boolean enabled;
    public final int mode;
    public final boolean active;
    public final boolean visible;
    /**
     * The only non-final field, and it is neither written to nor read from the parcel, so a copy
     * rebuilt from a Parcel holds the default false.
     */
    public boolean locked;
    public final long durationMicros;
    public final long offsetMicros;
    public final long startMillis;
    public final long endMillis;

    public ParcelableWeatherSettings(int primaryId, int secondaryId, long timestamp, int rowCount, int columnCount, boolean enabled, int mode, boolean active, boolean visible, boolean locked, long duration, long offsetMicros, long startMillis, long endMillis) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.timestamp = timestamp;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.enabled = enabled;
        this.mode = mode;
        this.active = active;
        this.visible = visible;
        this.locked = locked;
        // The constructor multiplies duration by one million, so 3 is stored as 3000000;
        // offsetMicros, startMillis and endMillis are stored as given.
        this.durationMicros = duration * 1000000;
        this.offsetMicros = offsetMicros;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel data holds no special objects such as file descriptors.
        return 0;
    }

    public static final Creator<ParcelableWeatherSettings> CREATOR = new ParcelCreator3(12);
}
