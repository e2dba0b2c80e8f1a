package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel type that ParcelCreator2 builds for kind 10. Nothing in the app reads or writes
 * content of it, so it carries none.
 */
public final class ReportEntry implements Parcelable {
    public static final Creator<ReportEntry> CREATOR = new ParcelCreator2(10);

    public ReportEntry(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
