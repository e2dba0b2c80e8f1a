/*
 * Moves the location picker's selected point to where the map marker is dropped. Drag start and
 * drag moves are ignored.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;

public final class LocationMarkerDragListener implements GoogleMap.OnMarkerDragListener {
    public final LocationPickerMCActivity activity;

    public LocationMarkerDragListener(LocationPickerMCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        // not implemented
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        LocationPickerMCActivity activity = this.activity;
        Location loc = activity.selectedLocation;
        // On the first drag with no location yet, a new one is created and stored on the activity,
        // so later drags reuse it.
        if (loc == null) {
            loc = new Location(LocationManager.NETWORK_PROVIDER);
            activity.selectedLocation = loc;
        }
        // The old address no longer matches the new point, so it is cleared before the views
        // refresh.
        activity.selectedAddress = null;
        loc.setLongitude(marker.getPosition().longitude);
        loc.setLatitude(marker.getPosition().latitude);
        activity.updateLocationViews();
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        // not implemented
    }
}
