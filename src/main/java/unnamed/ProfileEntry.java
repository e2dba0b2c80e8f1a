package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel type that ParcelCreator2 builds for kind 13. Nothing in the app reads or writes
 * content of it, so it carries none.
 */
public final class ProfileEntry implements Parcelable {
    public static final Creator<ProfileEntry> CREATOR = new ParcelCreator2(13);

    public ProfileEntry(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
