package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A batch of Parcelable records, written as the count followed by each record in list order.
 */
public class ParcelableItems {
    public List items;

    public ParcelableItems(List list) {
        this.items = list;
    }

    public final void writeToParcel(Parcel parcel) {
        List items = this.items;
        parcel.writeInt(items.size());
        for (Object item : items) {
            ((Parcelable) item).writeToParcel(parcel, 0);
        }
    }
}
