/*
 * Parcelable latitude/longitude pair that normalizes its inputs on construction, compares by the
 * exact bit patterns of both doubles, and writes them as safe-parcel fields 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CoordinatePair extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements Parcelable {
    public final double latitude;
    /**
     * 经度
     */
    public final double longitude;
    public static final Parcelable.Creator<CoordinatePair> CREATOR = new ParcelCreator2(17);

    public CoordinatePair(double lat, double lng) {
        super();
        if (-180.0 <= lng && lng < 180.0) {
            this.longitude = lng;
        } else {
            // Out-of-range longitudes wrap into [-180, 180): 190 gives ((10 % 360) + 360) % 360 -
            // 180 = -170, and exactly 180 wraps to -180.
            this.longitude = ((((lng - 180.0) % 360.0) + 360.0) % 360.0) - 180.0;
        }
        // Latitude is clamped rather than wrapped, so 95 becomes 90 and -100 becomes -90.
        this.latitude = Math.max(-90.0, Math.min(90.0, lat));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CoordinatePair)) {
            return false;
        }
        CoordinatePair coordinatePair = (CoordinatePair) object;
        // Comparing bit patterns makes 0.0 and -0.0 unequal and NaN equal to itself, consistent
        // with hashCode, which mixes the same bits.
        return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(coordinatePair.latitude) && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(coordinatePair.longitude);
    }

    @Override
    public final int hashCode() {
        long j = Double.doubleToLongBits(latitude);
        long k = Double.doubleToLongBits(longitude);
        return (((((int) (j ^ (j >>> 32))) + 31) * 31) + ((int) ((k >>> 32) ^ k)));
    }

    @Override
    public final String toString() {
        double d = latitude;
        return new StringBuilder(60).append("lat/lng: (").append(d).append(",").append(longitude).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int b = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, latitude);
        SafeParcelWriter.writeDouble(parcel, 3, longitude);
        SafeParcelWriter.finishObjectHeader(parcel, b);
    }
}
