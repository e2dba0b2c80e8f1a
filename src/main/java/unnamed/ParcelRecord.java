package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel type that ParcelCreator3 builds for kind 9. Nothing in the app reads or writes
 * content of it, so it carries none.
 */
public final class ParcelRecord implements Parcelable {
    public static final Creator<ParcelRecord> CREATOR = new ParcelCreator3(9);

    public ParcelRecord(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
