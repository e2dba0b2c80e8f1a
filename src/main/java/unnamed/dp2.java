package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helper for binder calls.
 */
public final class dp2 {

    private dp2() {
    }

    /**
     * Reads a nullable parcelable written as a presence flag followed by the value.
     */
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }
}
