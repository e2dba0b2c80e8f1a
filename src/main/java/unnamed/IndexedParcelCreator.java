package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator of two model types, chosen by index: 1 builds a DailyStats, any other index a
 * DeviceInfo2. Each reads its fields in the order the type's writeToParcel writes them.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        if (this.index == 1) {
            DailyStats stats = new DailyStats(0);
            stats.timestamp = in.readLong();
            stats.rate = in.readInt();
            stats.count = in.readInt();
            stats.scoreA = in.readInt();
            stats.scoreB = in.readInt();
            stats.scoreC = in.readInt();
            stats.scoreD = in.readInt();
            stats.scoreE = in.readInt();
            stats.scoreF = in.readInt();
            stats.average = in.readInt();
            return stats;
        }
        DeviceInfo2 device = new DeviceInfo2(0);
        device.displayName = in.readString();
        device.address = in.readString();
        device.token = in.readString();
        device.model = in.readInt();
        device.deviceType = in.readInt();
        device.flags = in.readInt();
        return device;
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.index == 1) {
            return new DailyStats[size];
        }
        return new DeviceInfo2[size];
    }
}
