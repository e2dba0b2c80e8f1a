package unnamed;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

/**
 * A filter for Bluetooth LE scan results (built by BleScanFilterBuilder): a result passes when it
 * matches every criterion that is set. BleScanDispatcher matches results against it, and
 * CallbackDispatcher turns it into the platform's ScanFilter. It travels in a Parcel in the order
 * that ParcelCreator3 reads back (type 10).
 */
public final class BleScanFilter implements Parcelable {
    public static final Parcelable.Creator<BleScanFilter> CREATOR = new ParcelCreator3(10);

    public final String deviceName;
    public final String deviceAddress;
    public final ParcelUuid serviceUuid;
    public final ParcelUuid serviceUuidMask;
    public final ParcelUuid serviceDataUuid;
    public final byte[] serviceData;
    public final byte[] serviceDataMask;
    /**
     * A negative id means no manufacturer data is matched.
     */
    public final int manufacturerId;
    public final byte[] manufacturerData;
    public final byte[] manufacturerDataMask;

    public BleScanFilter(String deviceName, String deviceAddress, ParcelUuid serviceUuid, ParcelUuid serviceUuidMask,
                         ParcelUuid serviceDataUuid, byte[] serviceData, byte[] serviceDataMask,
                         int manufacturerId, byte[] manufacturerData, byte[] manufacturerDataMask) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.serviceUuid = serviceUuid;
        this.serviceUuidMask = serviceUuidMask;
        this.serviceDataUuid = serviceDataUuid;
        this.serviceData = serviceData;
        this.serviceDataMask = serviceDataMask;
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
        this.manufacturerDataMask = manufacturerDataMask;
    }

    /**
     * Tells whether parsedData starts with data, comparing only the bits that mask sets (all bits
     * when there is no mask). A filter without data matches anything.
     */
    public static boolean matchesPartialData(byte[] data, byte[] mask, byte[] parsedData) {
        if (data == null) {
            return true;
        }
        if (parsedData == null || parsedData.length < data.length) {
            return false;
        }
        for (int i = 0; i < data.length; i++) {
            if (mask == null) {
                if (parsedData[i] != data[i]) {
                    return false;
                }
            } else if ((mask[i] & parsedData[i]) != (mask[i] & data[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Each optional field is preceded by a flag, 1 when it is present; byte arrays carry their
     * length before the array.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(deviceName == null ? 0 : 1);
        if (deviceName != null) {
            parcel.writeString(deviceName);
        }
        parcel.writeInt(deviceAddress == null ? 0 : 1);
        if (deviceAddress != null) {
            parcel.writeString(deviceAddress);
        }
        parcel.writeInt(serviceUuid == null ? 0 : 1);
        if (serviceUuid != null) {
            parcel.writeParcelable(serviceUuid, flags);
            parcel.writeInt(serviceUuidMask == null ? 0 : 1);
            if (serviceUuidMask != null) {
                parcel.writeParcelable(serviceUuidMask, flags);
            }
        }
        parcel.writeInt(serviceDataUuid == null ? 0 : 1);
        if (serviceDataUuid != null) {
            parcel.writeParcelable(serviceDataUuid, flags);
            parcel.writeInt(serviceData == null ? 0 : 1);
            if (serviceData != null) {
                writeBytes(parcel, serviceData);
                parcel.writeInt(serviceDataMask == null ? 0 : 1);
                if (serviceDataMask != null) {
                    writeBytes(parcel, serviceDataMask);
                }
            }
        }
        parcel.writeInt(manufacturerId);
        parcel.writeInt(manufacturerData == null ? 0 : 1);
        if (manufacturerData != null) {
            writeBytes(parcel, manufacturerData);
            parcel.writeInt(manufacturerDataMask == null ? 0 : 1);
            if (manufacturerDataMask != null) {
                writeBytes(parcel, manufacturerDataMask);
            }
        }
    }

    private static void writeBytes(Parcel parcel, byte[] bytes) {
        parcel.writeInt(bytes.length);
        parcel.writeByteArray(bytes);
    }
}
