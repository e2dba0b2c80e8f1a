/*
 * Holds a point of interest (id, title, location and optional address) and flattens it into a
 * Parcel for passing between Android components. CREATOR rebuilds instances from such parcels.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LekuPoi implements Parcelable {
    public static final Parcelable.Creator<LekuPoi> CREATOR = new ParcelCreator2(19);
    public String address;
    public String poiId;
    public Location location;
    public String title;

    /**
     * Leaves every field null; the three-argument constructor also leaves address null until it is
     * assigned directly.
     */
    public LekuPoi() {
    }

    public LekuPoi(java.lang.String poiId, java.lang.String title, Location location) {
        this.poiId = poiId;
        this.location = location;
        this.title = title;
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final java.lang.String toString() {
        return TextHelpers.appendObjectAndString(new StringBuilder("LekuPoi{id='").append(this.poiId).append("', location=")
                .append(this.location).append(", title='").append(this.title).append("', address='"), this.address, "'}");
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int i) {
        // This order is the wire format: the reading side must consume id, location, title and
        // address in exactly this sequence.
        parcel.writeString(this.poiId);
        parcel.writeParcelable(this.location, i);
        parcel.writeString(this.title);
        parcel.writeString(this.address);
    }
}
