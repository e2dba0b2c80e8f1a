package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The outcome of an auth key lookup: how the key was obtained (status, for example 1004 offline or
 * 1006 from the web page), the activity result code, and the devices found, each with its address
 * and key.
 */
public final class AuthKeyResult implements Parcelable {
    public static final Parcelable.Creator<AuthKeyResult> CREATOR = new Parcelable.Creator<AuthKeyResult>() {
        @Override
        public AuthKeyResult createFromParcel(Parcel parcel) {
            return new AuthKeyResult(parcel);
        }

        @Override
        public AuthKeyResult[] newArray(int size) {
            return new AuthKeyResult[size];
        }
    };

    public int status;
    public int resultCode;
    public final ArrayList entries;

    public AuthKeyResult() {
        this.entries = new ArrayList();
    }

    public AuthKeyResult(Parcel parcel) {
        this.status = parcel.readInt();
        this.resultCode = parcel.readInt();
        this.entries = parcel.createTypedArrayList(DeviceInfo2.CREATOR);
    }

    // A result holding the one device with this address and key.
    public static AuthKeyResult fromKeyAndValue(String address, String key) {
        AuthKeyResult result = new AuthKeyResult();
        DeviceInfo2 info = new DeviceInfo2();
        info.address = address;
        info.token = key;
        result.entries.add(info);
        return result;
    }

    public final DeviceInfo2 getEntry(int index) {
        return (DeviceInfo2) this.entries.get(index);
    }

    public final void addDevice(DeviceInfo2 device) {
        this.entries.add(device);
    }

    // The key of the device with this address, null when none has it.
    public final String resolveValue(String address) {
        for (Object entry : this.entries) {
            DeviceInfo2 info = (DeviceInfo2) entry;
            if (info != null && !TextUtils.isEmpty(info.address) && info.address.equalsIgnoreCase(address)) {
                return info.token;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.status);
        parcel.writeInt(this.resultCode);
        parcel.writeTypedList(this.entries);
    }
}
