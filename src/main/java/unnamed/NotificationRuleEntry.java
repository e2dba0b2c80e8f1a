package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel type that ParcelCreator2 builds for kind 25. Nothing in the app reads or writes
 * content of it, so it carries none.
 */
public final class NotificationRuleEntry implements Parcelable {
    public static final Creator<NotificationRuleEntry> CREATOR = new ParcelCreator2(25);

    public NotificationRuleEntry(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
