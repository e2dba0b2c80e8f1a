/*
 * Holds one app entry and writes it into a Parcel so it can be passed between Android components.
 * CREATOR, a ParcelCreator2 built with argument 14, is the shared creator for the entry.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One app entry with its texts, link, type and flags, parcelled field by field in declaration
 * order.
 */
public final class AppRecord implements Parcelable {
    public static final Parcelable.Creator<AppRecord> CREATOR = new ParcelCreator2(14);
    public int id;
    public String name;
    public String title;
    public String text;
    public String url;
    public int type;
    public int flags;
    public String extra;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The order of writes is the parcel layout: whatever reads it must take id, the four
        // strings, type, flags and extra in exactly this order, or the values shift into the wrong
        // fields.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.url);
        parcel.writeInt(this.type);
        parcel.writeInt(this.flags);
        parcel.writeString(this.extra);
    }
}
