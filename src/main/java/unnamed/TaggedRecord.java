package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel type that ParcelCreator2 builds for kind 7: a record with a tag, which the creator
 * reads after the record's own content, so writeToParcel writes it last.
 */
public final class TaggedRecord implements Parcelable {
    public static final Creator<TaggedRecord> CREATOR = new ParcelCreator2(7);

    public String tag;

    public TaggedRecord(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }
}
