/*
 * Wraps a list of GSheetsContainer and writes it to a Parcel as a count followed by each element's
 * own container data.
 */
package unnamed;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

public class ParcelableList {
   public List items;

   public ParcelableList() {
   }

   public ParcelableList(List<? extends GSheetsContainer> list) {
      this.items = list;
   }

    public final void writeToParcel(Parcel parcel) {
        List items = this.items;
        // The size comes first so a reader knows how many elements follow; elements are written in
        // list order.
        parcel.writeInt(items.size());
        Iterator<GSheetsContainer> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeParcelContainer(parcel);
        }
    }
}
