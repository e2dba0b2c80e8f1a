package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two ints, a flag and an optional int array, parcelled in that order; the array goes as its
 * length followed by the values, and a missing array as length 0.
 */
public final class IntValuesRecord implements Parcelable {
    public static final Parcelable.Creator<IntValuesRecord> CREATOR = new ParcelCreator3(19);
    public int firstInt;
    public int secondInt;
    public boolean flag;
    public int[] values;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.firstInt);
        parcel.writeInt(this.secondInt);
        parcel.writeInt(this.flag ? 1 : 0);
        int[] values = this.values;
        if (values == null || values.length == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(values.length);
            parcel.writeIntArray(values);
        }
    }
}
