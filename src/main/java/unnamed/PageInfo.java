package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcel type that ParcelUtils resolves by its hidden class name. Nothing reads or writes
 * content of it, so it carries none, like the parts of NotificationData2.
 */
public final class PageInfo implements Parcelable {
    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo();
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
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
