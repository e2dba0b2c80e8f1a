package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.ParcelUuid;

/**
 * Collects the criteria of a BleScanFilter (BleScanManager, and ParcelCreator3 when a filter is
 * read back from a Parcel). The setters refuse combinations that cannot match.
 */
public final class BleScanFilterBuilder {
    public String deviceName;
    public String deviceAddress;
    public ParcelUuid serviceUuid;
    public ParcelUuid serviceUuidMask;
    public ParcelUuid serviceDataUuid;
    public byte[] serviceData;
    public byte[] serviceDataMask;
    public int manufacturerId = -1;
    public byte[] manufacturerData;
    public byte[] manufacturerDataMask;

    /**
     * A null address clears the criterion; any other must be a valid Bluetooth address.
     */
    public final BleScanFilterBuilder setDeviceAddress(String address) {
        if (address != null && !BluetoothAdapter.checkBluetoothAddress(address)) {
            throw new IllegalArgumentException("invalid device address " + address);
        }
        this.deviceAddress = address;
        return this;
    }

    /**
     * The mask, when given, must be as long as the data.
     */
    public final BleScanFilterBuilder setServiceData(ParcelUuid uuid, byte[] data, byte[] mask) {
        if (uuid == null) {
            throw new IllegalArgumentException("serviceDataUuid is null");
        }
        if (mask != null && (data == null || data.length != mask.length)) {
            throw new IllegalArgumentException("size mismatch for service data and service data mask");
        }
        this.serviceDataUuid = uuid;
        this.serviceData = data;
        this.serviceDataMask = mask;
        return this;
    }

    /**
     * The id must not be negative, and the mask, when given, must be as long as the data.
     */
    public final BleScanFilterBuilder setManufacturerData(byte[] data, int id, byte[] mask) {
        if (data != null && id < 0) {
            throw new IllegalArgumentException("invalid manufacture id");
        }
        if (mask != null && (data == null || data.length != mask.length)) {
            throw new IllegalArgumentException("size mismatch for manufacturerData and manufacturerDataMask");
        }
        this.manufacturerId = id;
        this.manufacturerData = data;
        this.manufacturerDataMask = mask;
        return this;
    }

    public final BleScanFilter build() {
        return new BleScanFilter(deviceName, deviceAddress, serviceUuid, serviceUuidMask, serviceDataUuid,
                serviceData, serviceDataMask, manufacturerId, manufacturerData, manufacturerDataMask);
    }
}
