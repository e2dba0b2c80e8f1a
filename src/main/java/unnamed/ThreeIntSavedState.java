package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of a view holding three ints. They follow the superclass state, written and read in
 * the same order.
 */
public final class ThreeIntSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ThreeIntSavedState> CREATOR = new ParcelCreator3(3);
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    /**
     * Reads only the superclass state; the creator reads the three ints after it.
     */
    public ThreeIntSavedState(Parcel parcel) {
        super(parcel);
    }

    public ThreeIntSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.firstValue);
        parcel.writeInt(this.secondValue);
        parcel.writeInt(this.thirdValue);
    }
}
