/*
 * Parcelable pair of a name and a count. writeToParcel writes name then count, so the
 * ParcelCreator2(4) CREATOR must read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameCountPair implements Parcelable {

    public String name;
    public int count;
    public static final Creator<NameCountPair> CREATOR = new ParcelCreator2(4);



    /**
     * Leaves name null and count 0.
     */
    public NameCountPair() {}

    public NameCountPair(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.count);
    }
}
