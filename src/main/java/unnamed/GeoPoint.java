/*
 * Holds a latitude, longitude and altitude as doubles and implements osmdroid's IGeoPoint.
 * Constructors take degrees, integer microdegrees, an Android Location or another point, and any
 * altitude not given stays 0. Android Parcel transport goes through writeToParcel and CREATOR, and
 * Java serialization and clone are also supported. Equality compares all three doubles exactly.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import org.osmdroid.api.IGeoPoint;

public class GeoPoint implements IGeoPoint, Parcelable, Serializable, Cloneable {
    static final long serialVersionUID = 1L;

    /**
     * writeToParcel writes latitude, longitude, altitude in that order, so whatever this creator
     * reads must take the three doubles in that same order.
     */
    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelCreator2(9);

    public double latitude;
    public double longitude;
    public double altitude;

    /**
     * Altitude is left at its default of 0.
     */
    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GeoPoint(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    @Deprecated
    public GeoPoint(int latitudeE6, int longitudeE6) {
        // Microdegrees are divided by one million, for example 48856600 becomes 48.8566.
        this.latitude = (double) latitudeE6 / 1.0E6;
        this.longitude = (double) longitudeE6 / 1.0E6;
    }

    @Deprecated
    public GeoPoint(int latitudeE6, int longitudeE6, int altitude) {
        this.latitude = (double) latitudeE6 / 1.0E6;
        this.longitude = (double) longitudeE6 / 1.0E6;
        this.altitude = (double) altitude;
    }

    public GeoPoint(Location location) {
        // Location altitude is copied as well, unlike the two-argument constructors.
        this(location.getLatitude(), location.getLongitude(), location.getAltitude());
    }

    public GeoPoint(GeoPoint geoPoint) {
        this.latitude = geoPoint.latitude;
        this.longitude = geoPoint.longitude;
        this.altitude = geoPoint.altitude;
    }

    /**
     * Casts to GeoPoint, so any other IGeoPoint throws ClassCastException. Altitude is not
     * copied and stays 0.
     */
    public GeoPoint(IGeoPoint geoPoint) {
        this.latitude = ((GeoPoint) geoPoint).latitude;
        this.longitude = ((GeoPoint) geoPoint).longitude;
    }

    public GeoPoint() {
    }

    @Override
    public final int getLatitudeE6() {
        // The cast truncates toward zero, for example 12.3456789 gives 12345678.9 and then
        // 12345678.
        return (int) (this.latitude * 1.0E6);
    }

    @Override
    public final int getLongitudeE6() {
        return (int) (this.longitude * 1.0E6);
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final Object clone() {
        // Builds a fresh point rather than calling super.clone, so no CloneNotSupportedException
        // can arise.
        return new GeoPoint(this.latitude, this.longitude, this.altitude);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        if (object == this) {
            return true;
        }

        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // GeoPoint.
        if (object.getClass() != getClass()) {
            return false;
        }

        GeoPoint other = (GeoPoint) object;
        // Doubles are compared with ==, so 0.0 and -0.0 count as equal and NaN is never equal to
        // itself.
        return (other.latitude == this.latitude) && (other.longitude == this.longitude) && (other.altitude == this.altitude);
    }

    @Override
    public final int hashCode() {
        int latHash = (int) (this.latitude * 1.0E-6);
        int lonHash = (int) (this.longitude * 1.0E-6);
        int altitudeHash = (int) this.altitude;
        return (latHash * 17 + lonHash) * 37 + altitudeHash;
    }

    @Override
    public final String toString() {
        // Produces "latitude,longitude,altitude", for example "1.5,2.0,0.0".
        StringBuilder builder = new StringBuilder();
        builder.append(this.latitude);
        builder.append(",");
        builder.append(this.longitude);
        builder.append(",");
        builder.append(this.altitude);
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeDouble(this.altitude);
    }
}
