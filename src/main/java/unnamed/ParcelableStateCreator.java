/*
 * Parcelable creator that rebuilds StateOwner.SavedState from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This variant passes a null class loader. The ClassLoaderCreator overload below forwards
        // the loader it is given.
        return new StateOwner.SavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StateOwner.SavedState[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new StateOwner.SavedState(parcel, classLoader);
    }
}
