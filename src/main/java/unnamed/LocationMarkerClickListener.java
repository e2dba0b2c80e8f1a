/*
 * Handles marker clicks on the location picker map. It looks up the tapped marker's point of
 * interest in the activity's poiMarkers map by marker id, shows its title and address, marks it
 * selected and animates the camera onto it. It returns true in every case, which tells GoogleMap
 * that the click was consumed, so the default marker behaviour does not run.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mc.miband1.ui.locationPicker.LekuPoi;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;

public final class LocationMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    public final LocationPickerMCActivity activity;

    public LocationMarkerClickListener(LocationPickerMCActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        LocationPickerMCActivity activity = this.activity;
        LekuPoi locationItemForMarker = (LekuPoi) activity.poiMarkers.get(marker.getId());
        if (locationItemForMarker != null) {
            // Errors while filling the text views are swallowed, so onPoiSelected and the camera
            // move still happen.
            try {
                activity.selectedPoi = locationItemForMarker;
                activity.titleView.setText(locationItemForMarker.title);
                activity.addressView.setText(locationItemForMarker.address);
                activity.detailView.setText((CharSequence) null);
            } catch (Exception unused) {
            }
            activity.onPoiSelected();
            if (activity.googleMap != null) {
                Location location = locationItemForMarker.location;
                // Uses zoom 6 while firstZoom is set and zoom 16 after that, because firstZoom is
                // cleared right after this move.
                CameraPosition position = new CameraPosition.Builder().target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(activity.firstZoom ? 6.0f : 16.0f).build();
                activity.firstZoom = false;
                activity.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
            }
            return true;
        }
        // Markers with no point of interest are also reported as consumed.
        return true;
    }
}
