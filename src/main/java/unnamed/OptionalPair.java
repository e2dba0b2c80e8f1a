package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pair of values that may each be absent. ParcelCreator2 kind 18 reads nothing from the
 * parcel and gives an empty pair, so writeToParcel writes nothing either.
 */
public final class OptionalPair implements Parcelable {
    public static final Creator<OptionalPair> CREATOR = new ParcelCreator2(18);

    public final Object first;
    public final Object second;

    public OptionalPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
