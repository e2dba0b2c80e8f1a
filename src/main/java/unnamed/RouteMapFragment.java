package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.osmdroid.views.MapView;

/**
 * The OpenStreetMap view of a workout (WorkoutMapFeature): the fragment holds the map view and,
 * once the view is created, tells its callback, which styles the map and hands it on.
 */
public class RouteMapFragment extends Fragment {
    public MapView mapView;
    public Refreshable callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mapView = new MapView(inflater.getContext());
        return this.mapView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.callback != null) {
            this.callback.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mapView != null) {
            this.mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (this.mapView != null) {
            this.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (this.mapView != null) {
            this.mapView.onDetach();
        }
        super.onDestroyView();
    }
}
