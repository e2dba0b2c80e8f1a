/*
 * Parcelable pair of a UriRecord and an int position. Parcels write the record and then the
 * position, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedItem implements Parcelable {

    /**
     * Instances are rebuilt from a Parcel through ParcelCreator2.
     */
    public static final Creator<SelectedItem> CREATOR = new ParcelCreator2(3);

    public final UriRecord item;
    public final int position;

    public SelectedItem(UriRecord item, int position) {
        // Stores a new UriRecord built from the source's uri and timestamp instead of the passed
        // instance.
        this.item = new UriRecord(item.uri, item.timestamp);
        this.position = position;
    }

    public SelectedItem(Parcel in) {
        item = (UriRecord) ParcelUtils.readParcelable(in, this, UriRecord.class);
        position = in.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(item, flags);
        dest.writeInt(position);
    }

    @Override
    public final String toString() {
        return item + ", " + position;
    }
}
