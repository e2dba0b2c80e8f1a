/*
 * Implements Geocoding by delegating to a NominatimGeocoder created per instance with the
 * adapter's locale and a shared key string. Each method strips null entries from the result and
 * turns any exception into an empty list, so callers always get a non-null list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GeocoderAdapter implements Geocoding {
    public static final String apiKey;
    public final NominatimGeocoder geocoder;

    static {
        // Built once when the class loads and shared by every instance.
        apiKey = new MultiKindFormatter(27).toString();
    }

    public GeocoderAdapter(Locale locale) {
        this.geocoder = new NominatimGeocoder(locale, apiKey);
    }

    @Override
    public final List geocodeWithBounds(String address, GeoBounds bounds1, GeoBounds bounds2) {
        try {
            ArrayList arrayList = this.geocoder.searchAddresses(address, bounds1.latitude, bounds1.longitude, bounds2.latitude, bounds2.longitude, true);
            arrayList.removeAll(Collections.singleton(null));
            return arrayList;
        } catch (Exception unused) {
            return new ArrayList();
        }
    }

    @Override
    public final List reverseGeocode(double latitude, double longitude) {
        try {
            ArrayList arrayList = this.geocoder.reverseGeocode(latitude, longitude);
            arrayList.removeAll(Collections.singleton(null));
            return arrayList;
        } catch (Exception unused) {
            return new ArrayList();
        }
    }

    @Override
    public final List geocode(String address) {
        try {
            // Passes zero coordinates and false, where geocodeWithBounds passes the two bounds'
            // latitude and longitude and true.
            ArrayList arrayList = this.geocoder.searchAddresses(address, 0.0d, 0.0d, 0.0d, 0.0d, false);
            arrayList.removeAll(Collections.singleton(null));
            return arrayList;
        } catch (Exception unused) {
            return new ArrayList();
        }
    }
}
