package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator for several Parcelable types, chosen by the type passed at construction.
 * createFromParcel and newArray use the same numbering. Type 21 is AutomationAction.
 */
public final class SharedParcelCreator implements Parcelable.Creator {
    public final int type;

    public SharedParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 21:
                return new AutomationAction(parcel);
            default:
                throw new IllegalStateException("Unknown parcel type " + this.type);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 21:
                return new AutomationAction[size];
            default:
                throw new IllegalStateException("Unknown parcel type " + this.type);
        }
    }
}
