/*
 * View state that adds a selected index and a scroll offset to the parent's saved state.
 * writeToParcel writes the two ints after the superclass data, and the Parcel constructor reads
 * them back in that same order. The two orders must stay matched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ScrollSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ScrollSavedState> CREATOR = new ParcelCreator3(25);
    public final int selectedIndex;
    public final int scrollOffset;

    public ScrollSavedState(Parcel parcel) {
        super(parcel);
        this.selectedIndex = parcel.readInt();
        this.scrollOffset = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selectedIndex);
        parcel.writeInt(this.scrollOffset);
    }

    public ScrollSavedState(Parcelable parcelable, int i, int i2) {
        super(parcelable);
        this.selectedIndex = i;
        this.scrollOffset = i2;
    }
}
