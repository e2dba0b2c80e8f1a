/*
 * A Parcelable holder of a flag byte, a version int and a list of ParcelableItem whose items point
 * back to their container after unparceling. getVisibleItems filters that list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemContainer implements Parcelable {
    public static final Creator<ItemContainer> CREATOR = new ParcelCreator2(23);
    public final ArrayList items;
    public byte flag;
    public int version;

    public ItemContainer(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them: byte, then int, then list.
        // Changing one side without the other corrupts every later read.
        this.flag = parcel.readByte();
        this.version = parcel.readInt();
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        parcel.readList(arrayList, ParcelableItem.class.getClassLoader());
        Iterator it = arrayList.iterator();
        // The back-reference is assigned here rather than read from the parcel. An element that is
        // not a ParcelableItem fails the cast with ClassCastException.
        while (it.hasNext()) {
            ((ParcelableItem) it.next()).owner = this;
        }
    }

    public final ArrayList getVisibleItems() {
        boolean z;
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ParcelableItem parcelableItem = (ParcelableItem) it.next();
            // The item with key "00000013" is kept even when disabled, and every other item only
            // when enabled; list order is preserved.
            if ("00000013".equals(parcelableItem.key)) {
                z = true;
            } else {
                z = parcelableItem.enabled;
            }
            if (z) {
                arrayList.add(parcelableItem);
            }
        }
        return arrayList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(this.flag);
        parcel.writeInt(this.version);
        parcel.writeList(this.items);
    }

    /**
     * Gives an empty list, flag 0 and version 0 for a container built in code.
     */
    public ItemContainer() {
        this.items = new ArrayList();
    }
}
