package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One scan result: the device, its parsed advertisement (may be null), the signal strength and
 * when it was seen (elapsed realtime in nanoseconds).
 */
public final class ScanPayload implements Parcelable {
    public static final Parcelable.Creator<ScanPayload> CREATOR = new ParcelCreator3(11);

    public final BluetoothDevice device;
    public final BleScanRecord scanRecord;
    public final int rssi;
    public final long timestampNanos;

    public ScanPayload(BluetoothDevice device, BleScanRecord scanRecord, int rssi, long timestampNanos) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
    }

    /**
     * Reads what writeToParcel wrote: the device, a flag and the raw record bytes when there is a
     * record, the signal strength and the time.
     */
    public ScanPayload(Parcel parcel) {
        this.device = (BluetoothDevice) BluetoothDevice.CREATOR.createFromParcel(parcel);
        this.scanRecord = parcel.readInt() == 1 ? BleScanRecord.parse(parcel.createByteArray()) : null;
        this.rssi = parcel.readInt();
        this.timestampNanos = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        this.device.writeToParcel(parcel, flags);
        if (this.scanRecord != null) {
            parcel.writeInt(1);
            parcel.writeByteArray(this.scanRecord.bytes);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.rssi);
        parcel.writeLong(this.timestampNanos);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanPayload)) {
            return false;
        }
        ScanPayload that = (ScanPayload) other;
        return AppUtils2.areEqual(this.device, that.device) && this.rssi == that.rssi
                && AppUtils2.areEqual(this.scanRecord, that.scanRecord) && this.timestampNanos == that.timestampNanos;
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{this.device, Integer.valueOf(this.rssi), this.scanRecord, Long.valueOf(this.timestampNanos)});
    }

    @Override
    public final String toString() {
        return "ScanResult{device=" + this.device + ", scanRecord=" + this.scanRecord + ", rssi=" + this.rssi + ", timestampNanos=" + this.timestampNanos + '}';
    }
}
