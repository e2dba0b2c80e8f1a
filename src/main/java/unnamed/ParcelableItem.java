/*
 * A parcelable item with a key, three flags, a version and two optional strings, linked to the
 * container it belongs to. writeToParcel and the Parcel constructor use the same field order, and
 * that order must stay matched. The owner is not written, so an item read back from a parcel has
 * no owner.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableItem implements Parcelable {
    public static final Creator<ParcelableItem> CREATOR = new ParcelCreator2(22);
    public final String key;
    public boolean enabled;
    public boolean visible;
    public boolean locked;
    public int version = 0;
    public String label = null;
    public String note = null;
    public ItemContainer owner;

    public ParcelableItem(Parcel parcel) {
        this.key = parcel.readString();
        // Each flag takes one byte; any nonzero value reads as true.
        this.enabled = parcel.readByte() != 0;
        this.visible = parcel.readByte() != 0;
        this.locked = parcel.readByte() != 0;
        this.version = parcel.readInt();
        this.label = parcel.readString();
        this.note = parcel.readString();
    }

    public final int describeContents() {return 0;}

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeByte((byte) (this.visible ? 1 : 0));
        parcel.writeByte((byte) (this.locked ? 1 : 0));
        parcel.writeInt(this.version);
        parcel.writeString(this.label);
        parcel.writeString(this.note);
    }

    /**
     * A new item starts enabled, with the other two flags false, version 0 and no label or note.
     */
    public ParcelableItem(ItemContainer itemContainer, String str) {
        this.owner = itemContainer;
        this.key = str;
        this.enabled = true;
    }
}
