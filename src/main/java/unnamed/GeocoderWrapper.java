/*
 * Adapts android.location.Geocoder to the Geocoding interface. Forward lookups, forward lookups
 * within a latitude/longitude box, and reverse lookups each ask for at most five results. Each
 * returns an empty list when the Geocoder throws IOException.
 */
package unnamed;

import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeocoderWrapper implements Geocoding {
	public final Geocoder geocoder;

	public GeocoderWrapper(Geocoder geocoder) {
		this.geocoder = geocoder;
	}

	@Override
	public final List geocodeWithBounds(String locationName, GeoBounds lowerLeft, GeoBounds upperRight) {
		try {
			// lowerLeft supplies the box's lower-left corner and upperRight its upper-right
			// corner, in the order Geocoder expects.
			return geocoder.getFromLocationName(locationName, 5, lowerLeft.latitude, lowerLeft.longitude, upperRight.latitude, upperRight.longitude);
		} catch (IOException ioexception) {
			return new ArrayList();
		}
	}

	@Override
	public final List geocode(String locationName) {
		try {
			return geocoder.getFromLocationName(locationName, 5);
		} catch (IOException ioexception) {
			return new ArrayList();
		}
	}

	@Override
	public final List reverseGeocode(double latitude, double longitude) {
		try {
			return geocoder.getFromLocation(latitude, longitude, 5);
		} catch (IOException ioexception) {
			return new ArrayList();
		}
	}
}
