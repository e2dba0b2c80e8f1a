/*
 * Parcelable record of one device's type, display name, address, token, model and flags.
 * resolveName builds a readable label, and equals matches records by address and token.
 * writeToParcel writes six values in a fixed order that the reading side must consume in the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class DeviceInfo2 implements Parcelable {
    public static final Parcelable.Creator<DeviceInfo2> CREATOR = new IndexedParcelCreator(13);

    public int deviceType;

    public String displayName;

    public String address;

    public String token;

    public int model;

    public int flags;

    public DeviceInfo2() {
    }

    /**
     * The argument is ignored, so every field keeps its default: null strings and zero ints.
     */
    public DeviceInfo2(int unused) {
    }

    public DeviceInfo2(String address, String token, int model, int deviceType, int flags) {
        this.address = address;
        this.token = token;
        this.model = model;
        this.deviceType = deviceType;
        this.flags = flags;
    }

    /**
     * A non-empty displayName wins. Otherwise the DeviceModel values are scanned for one whose
     * value equals deviceType, and a match other than VDEVICE gives that model's display name. A
     * VDEVICE match or no match gives the fallback label; for example, type 7 with address A gives
     * "Device(7) A".
     */
    public final String resolveName() {
        if (!TextUtils.isEmpty(this.displayName))
            return this.displayName;
        DeviceModel deviceModel = DeviceModel.VDEVICE;
        int index = 0;
        while (true) {
            DeviceModel deviceModel1 = deviceModel;
            if (index < DeviceModel.values().length) {
                deviceModel1 = DeviceModel.values()[index];
                if (this.deviceType == deviceModel1.value)
                    return deviceModel1 != DeviceModel.VDEVICE ? DeviceModel.getDisplayName(deviceModel1) : "Device(" + this.deviceType + ") " + this.address;
                index++;
                continue;
            }
            return "Device(" + this.deviceType + ") " + this.address;
        }
    }

    /**
     * Two records are equal when both address and token match, with null equal to null;
     * displayName, model, deviceType and flags are ignored.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DeviceInfo2))
            return false;
        if (!Objects.equals(this.address, ((DeviceInfo2) other).address))
            return false;
        return Objects.equals(this.token, ((DeviceInfo2) other).token);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order is displayName, address, token, model, deviceType, flags, and reordering these
     * writes breaks reading back.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.displayName);
        parcel.writeString(this.address);
        parcel.writeString(this.token);
        parcel.writeInt(this.model);
        parcel.writeInt(this.deviceType);
        parcel.writeInt(this.flags);
    }
}
