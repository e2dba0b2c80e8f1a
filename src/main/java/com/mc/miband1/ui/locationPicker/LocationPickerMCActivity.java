/*
 * Keeps one selected place, selectedLocation plus an optional selectedAddress, and shows it on a
 * Google map and in three text views. onCreate wires the search box, the result list and the back
 * callback, and reads a starting point from the intent; onMapReady then adds the map listeners and
 * shows that point. Searches go through searchHelper, whose listener is this activity, and their
 * places land in showResults. selectAddress, onPoiSelected and a long press change the selection,
 * while saveLocation and the coordinates dialog end in applyAddress, which hands the place to
 * LocationResultRunnable on the UI thread.
 */
package com.mc.miband1.ui.locationPicker;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.BackPressedCallback;
import unnamed.BaseInsetsActivity;
import unnamed.ClickActionListener;
import unnamed.DialogClickListener2;
import unnamed.GeoBounds;
import unnamed.GeocoderAdapter;
import unnamed.GeocoderWrapper;
import unnamed.ItemClickListener2;
import unnamed.ListLoadTask;
import unnamed.LocationHelper;
import unnamed.LocationHost;
import unnamed.LocationListener2;
import unnamed.LocationMarkerClickListener;
import unnamed.LocationMarkerDragListener;
import unnamed.LocationResultRunnable;
import unnamed.SearchEditorListener;
import unnamed.SearchTextWatcher;
import unnamed.UiFormatter;

/**
 * Picks a place on a map: by dragging the marker, a long press, an address search (the system
 * geocoder, then the Nominatim service when it finds nothing) or typed coordinates. The result goes back as "latitude", "longitude" and
 * "location_address" (LocationResultRunnable); back without saving asks first.
 */
public class LocationPickerMCActivity extends BaseInsetsActivity implements OnMapReadyCallback, LocationListener2 {

    /**
     * Null until onMapReady; placeMarker and refreshSelection skip their map work while it is
     * null.
     */
    public GoogleMap googleMap;
    /**
     * The single draggable marker, created by the first placeMarker call on a ready map and only
     * moved after that.
     */
    public Marker marker;
    /**
     * Points of interest shown on the map, by marker id.
     */
    public final HashMap<String, LekuPoi> poiMarkers = new HashMap<>();
    /**
     * The point of interest that onPoiSelected reads; selectAddress clears it.
     */
    public LekuPoi selectedPoi;
    public TextView titleView;
    public TextView addressView;
    public TextView detailView;
    /**
     * True until the first camera move, which zooms to 6; later moves use 16.
     */
    public boolean firstZoom = true;
    /**
     * The addresses of the last search, in the order of resultsAdapter's rows.
     */
    public final ArrayList<Address> addresses = new ArrayList<>();
    public ListView suggestionsView;
    public ArrayAdapter<String> resultsAdapter;
    public EditText searchView;
    public ImageView clearSearchButton;
    public MenuItem searchMenuItem;
    /**
     * Null until a place is chosen or passed in; saveLocation does nothing without it.
     */
    public Location selectedLocation;
    /**
     * Null when the place came from a long press or a point of interest; the views and the saved
     * result then carry coordinates only.
     */
    public Address selectedAddress;
    /**
     * Language of the type-ahead search, null for no region.
     */
    public String localeCode;
    public LocationHelper searchHelper;
    /**
     * Set each time updateLocationViews shows a selection or a point of interest is taken,
     * including the first display of the intent's point.
     */
    public boolean locationChanged;
    public boolean locationSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_location_picker);
        // Both geocoders use the default locale, read once here at creation.
        searchHelper = new LocationHelper(new LocationHost(new GeocoderWrapper(new Geocoder(getApplicationContext(), Locale.getDefault())), new GeocoderAdapter(Locale.getDefault())));
        // Routes the helper's search callbacks to this activity's LocationListener2 methods.
        searchHelper.listener = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.location_picker_title));

        titleView = findViewById(R.id.textViewLocationTitle);
        addressView = findViewById(R.id.textViewLocationAddress);
        detailView = findViewById(R.id.textViewLocationDetail);

        resultsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        suggestionsView = findViewById(R.id.listViewLocationResults);
        suggestionsView.setAdapter(resultsAdapter);
        suggestionsView.setOnItemClickListener(new ItemClickListener2(this, 0));

        searchView = findViewById(R.id.editTextLocationSearch);
        searchView.setOnEditorActionListener(new SearchEditorListener(this, 2));
        searchView.addTextChangedListener(new SearchTextWatcher(this, 2));

        clearSearchButton = findViewById(R.id.imageViewLocationSearchClear);
        // INVISIBLE rather than GONE, so the search row keeps its layout while the button is
        // unused.
        clearSearchButton.setVisibility(View.INVISIBLE);
        // Setting the text also reaches the SearchTextWatcher, just as typing does.
        clearSearchButton.setOnClickListener(v -> searchView.setText(""));

        FloatingActionButton satelliteButton = findViewById(R.id.fabLocationSatellite);
        satelliteButton.setOnClickListener(new ClickActionListener(11, this, satelliteButton));

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 7));

        Intent intent = getIntent();
        // Both extras must be present; a lone latitude or longitude is ignored.
        if (intent != null && intent.hasExtra("latitude") && intent.hasExtra("longitude")) {
            // The provider string only labels the Location.
            selectedLocation = new Location(LocationManager.NETWORK_PROVIDER);
            selectedLocation.setLatitude(intent.getDoubleExtra("latitude", 0));
            selectedLocation.setLongitude(intent.getDoubleExtra("longitude", 0));
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // The map arrives later in onMapReady, so the starting point is drawn there.
            mapFragment.getMapAsync(this);
        }
        // Hides the empty result list until a search returns rows.
        updateResultsState(0);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setOnMarkerClickListener(new LocationMarkerClickListener(this));
        map.setOnMarkerDragListener(new LocationMarkerDragListener(this));
        // A long press picks raw coordinates: the address is dropped so the title shows the
        // coordinates, and the camera stays where it is.
        map.setOnMapLongClickListener(latLng -> {
            if (selectedLocation == null) {
                selectedLocation = new Location(LocationManager.NETWORK_PROVIDER);
            }
            selectedAddress = null;
            selectedLocation.setLatitude(latLng.latitude);
            selectedLocation.setLongitude(latLng.longitude);
            updateLocationViews();
        });
        // The intent's point, read in onCreate before the map existed, is drawn and zoomed to now.
        if (selectedLocation != null) {
            refreshSelection();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items 1 to 3 are the ids that onOptionsItemSelected switches on.
        searchMenuItem = menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.location_picker_search));
        searchMenuItem.setIcon(R.drawable.ic_search);
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 2, Menu.NONE, getString(R.string.location_picker_coordinates));
        menu.add(Menu.NONE, 3, Menu.NONE, getString(R.string.location_picker_save));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through the dispatcher, so it takes the same path as the back key.
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            case 1:
                // Searches whatever the box holds; blank text is dropped in searchAddress.
                searchAddress(searchView.getText().toString());
                hideKeyboard();
                return true;
            case 2:
                showCoordinatesDialog();
                return true;
            case 3:
                saveLocation();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for latitude and longitude; DialogClickListener2 (kind 25) looks the address up and
     * hands it to applyAddress.
     */
    public final void showCoordinatesDialog() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText latText = new EditText(this);
        latText.setHint(getString(R.string.location_picker_latitude));
        latText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        EditText lngText = new EditText(this);
        lngText.setHint(getString(R.string.location_picker_longitude));
        lngText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        if (selectedLocation != null) {
            latText.setText(String.valueOf(selectedLocation.getLatitude()));
            lngText.setText(String.valueOf(selectedLocation.getLongitude()));
        }
        layout.addView(latText);
        layout.addView(lngText);
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.location_picker_coordinates)).setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogClickListener2(25, this, latText, lngText))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * Runs the address search off the main thread (searchHelper's sources) and lists what they
     * find.
     */
    public final void searchAddress(final String query) {
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        // The listener is this activity, whose onSearchStarted does nothing.
        searchHelper.listener.onSearchStarted();
        new ListLoadTask(searchHelper, query.trim(), 1).run();
    }

    /**
     * Places of a finished search (SearchTask).
     */
    @Override
    public void onPlacesUpdated(List places) {
        showResults(places);
    }

    /**
     * Places of a finished search by name (ListLoadTask).
     */
    @Override
    public void onGeofencesAdded(List places) {
        showResults(places);
    }

    @Override
    public void onSearchStarted() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onStartUpdates() {
    }

    @Override
    public void onStopUpdates() {
    }

    @Override
    public void onGeofencesRemoved(List places) {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onSettingsChanged(GeoBounds bounds) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    public final void showResults(List<Address> results) {
        // Both lists are rebuilt from results in the same order, so row i of resultsAdapter shows
        // addresses.get(i); with two results the list holds rows 0 and 1 and is shown, and with
        // none it is hidden.
        addresses.clear();
        addresses.addAll(results);
        resultsAdapter.clear();
        for (Address address : results) {
            resultsAdapter.add(addressText(address));
        }
        resultsAdapter.notifyDataSetChanged();
        updateResultsState(results.size());
    }

    /**
     * Shows the result list only when it holds rows.
     */
    public final void updateResultsState(int count) {
        if (suggestionsView != null) {
            // GONE frees the space for the map when there is nothing to list.
            suggestionsView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public final void hideKeyboard() {
        // Falls back to the search box when no view holds focus, so the helper always gets a view.
        UiFormatter.hideKeyboard(this, getCurrentFocus() != null ? getCurrentFocus() : searchView);
    }

    public final void selectAddress(Address address) {
        // Only the fields change here; the marker and the views follow on the next
        // updateLocationViews or refreshSelection.
        selectedAddress = address;
        selectedPoi = null;
        if (selectedLocation == null) {
            selectedLocation = new Location(LocationManager.NETWORK_PROVIDER);
        }
        // An existing Location is reused and overwritten, keeping its provider label.
        selectedLocation.setLatitude(address.getLatitude());
        selectedLocation.setLongitude(address.getLongitude());
    }

    /**
     * Shows the selection and moves the camera onto it.
     */
    public final void refreshSelection() {
        updateLocationViews();
        if (googleMap != null && selectedLocation != null) {
            // The first move zooms to 6 to show the area, and every later call zooms to 16; the
            // intent's point therefore comes in at 6, and a selection refreshed after it at 16.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude()), firstZoom ? 6.0f : 16.0f));
            firstZoom = false;
        }
    }

    /**
     * A point of interest was tapped: it becomes the selected location.
     */
    public final void onPoiSelected() {
        // A point of interest without a location is ignored.
        if (selectedPoi == null || selectedPoi.location == null) {
            return;
        }
        selectedAddress = null;
        // A copy, so later edits to selectedLocation by a long press or a search leave the point
        // of interest's own location untouched.
        selectedLocation = new Location(selectedPoi.location);
        locationChanged = true;
        // Moves the marker only; the text views are not updated on this path.
        placeMarker();
    }

    /**
     * Puts the marker on the selected location and writes its coordinates and address.
     */
    public final void updateLocationViews() {
        if (selectedLocation == null) {
            return;
        }
        // Set even when an unchanged selection is only shown again, as when the map becomes ready.
        locationChanged = true;
        placeMarker();
        // Locale.US keeps a dot as the decimal separator whatever the device language; 48.8566 and
        // 2.3522 become "48.856600, 2.352200".
        String coordinates = String.format(Locale.US, "%.6f, %.6f", selectedLocation.getLatitude(), selectedLocation.getLongitude());
        // With an address, the title holds its joined lines and the second view its locality;
        // otherwise the title holds the coordinates and the second view is cleared.
        if (selectedAddress != null) {
            titleView.setText(addressText(selectedAddress));
            addressView.setText(selectedAddress.getLocality());
        } else {
            titleView.setText(coordinates);
            addressView.setText((CharSequence) null);
        }
        detailView.setText(coordinates);
    }

    public final void placeMarker() {
        if (googleMap == null || selectedLocation == null) {
            return;
        }
        LatLng position = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
        // Created once; later calls move the same marker, so this method never adds a second one.
        if (marker == null) {
            marker = googleMap.addMarker(new MarkerOptions().position(position).draggable(true));
        } else {
            marker.setPosition(position);
        }
    }

    public final void showSaveLocationDialog() {
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> saveLocation())
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    // 0 is RESULT_CANCELED, so the caller gets no place.
                    setResult(0);
                    finish();
                }).show();
    }

    /**
     * Returns the selection; without one the picker stays open.
     */
    public final void saveLocation() {
        // Without a selection nothing is returned and locationSaved keeps its value.
        if (selectedLocation == null) {
            return;
        }
        locationSaved = true;
        // The address text is null when the place has coordinates only.
        applyAddress(selectedAddress != null ? addressText(selectedAddress) : null, selectedLocation.getLatitude(), selectedLocation.getLongitude());
    }

    /**
     * Hands the place back to the caller; it may be called off the main thread.
     */
    public final void applyAddress(String address, double latitude, double longitude) {
        locationSaved = true;
        // runOnUiThread runs the result at once when called on the UI thread and posts it
        // otherwise, which is why this method can be called from a background thread.
        runOnUiThread(new LocationResultRunnable(this, latitude, longitude, address));
    }

    public static String addressText(Address address) {
        StringBuilder sb = new StringBuilder();
        // getMaxAddressLineIndex is -1 when there are no lines, so the loop is skipped; lines "1
        // Main St" and "Springfield" give "1 Main St, Springfield".
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(address.getAddressLine(i));
        }
        // With no lines, the locality stands in; with neither, the result is the empty string.
        if (sb.length() == 0 && address.getLocality() != null) {
            sb.append(address.getLocality());
        }
        return sb.toString();
    }
}
