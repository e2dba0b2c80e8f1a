package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the parcelable members of the notification data classes. A member is written
 * with its class name, so the reading side needs only a class loader; arrays are read back with
 * the notification data's readArray.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    /** Reads a member that writeObject wrote; owner is the object being read. */
    public static Parcelable readObject(Parcel in, Object owner, Class<?> type) {
        return in.readParcelable(type.getClassLoader());
    }

    /** Writes a member (null allowed) of owner. */
    public static void writeObject(Parcel dest, Parcelable value, Object owner) {
        dest.writeParcelable(value, 0);
    }

    public static void writeArray(Parcel dest, Parcelable[] values) {
        dest.writeParcelableArray(values, 0);
    }

    public static void writeArrayWithFlags(Parcel dest, Parcelable[] values, int flags) {
        dest.writeParcelableArray(values, flags);
    }
}
