package unnamed;

import java.util.List;

/**
 * Turns a place name into addresses and a position back into addresses. GeocoderWrapper asks the
 * platform's Geocoder and GeocoderAdapter the Nominatim service; both give an empty list on failure.
 */
public interface Geocoding {

    /**
     * Addresses for the name that lie within the box from lowerLeft to upperRight.
     */
    List geocodeWithBounds(String locationName, GeoBounds lowerLeft, GeoBounds upperRight);

    List geocode(String locationName);

    List reverseGeocode(double latitude, double longitude);
}
