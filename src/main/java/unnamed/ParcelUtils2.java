package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for binder calls: a nullable parcelable travels as a presence flag followed by
 * the value.
 */
public final class ParcelUtils2 {

    private ParcelUtils2() {
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }
}
