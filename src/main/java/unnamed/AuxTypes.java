package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcel type that ParcelUtils resolves by its hidden class name. Nothing reads or writes
 * content of it, so it carries none, like the parts of NotificationData2.
 */
public final class AuxTypes implements Parcelable {
    public static final Creator<AuxTypes> CREATOR = new Creator<AuxTypes>() {
        @Override
        public AuxTypes createFromParcel(Parcel in) {
            return new AuxTypes();
        }

        @Override
        public AuxTypes[] newArray(int size) {
            return new AuxTypes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
