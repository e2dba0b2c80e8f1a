/*
 * Hands a picked location back from LocationPickerMCActivity: latitude, longitude and an address
 * go into a result intent, which is set as the result before the activity finishes.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;

public final class LocationResultRunnable implements Runnable {
    public final LocationPickerMCActivity activity;
    public final String address;
    public final double latitude;
    public final double longitude;

    @Override // java.lang.Runnable
    public final void run() {
        Intent intent = new Intent();
        intent.putExtra("latitude", this.latitude);
        intent.putExtra("longitude", this.longitude);
        String str = this.address;
        if (str != null) {
            intent.putExtra("location_address", str);
        } else {
            // Without an address the coordinates stand as its text, so 48.85 and 2.35 give "48.85
            // 2.35".
            intent.putExtra("location_address", String.valueOf(this.latitude) + " " + this.longitude);
        }
        LocationPickerMCActivity locationPickerMCActivity = this.activity;
        // -1 is Activity.RESULT_OK; the result is set before finish so it reaches the caller.
        locationPickerMCActivity.setResult(-1, intent);
        locationPickerMCActivity.finish();
    }

    public LocationResultRunnable(LocationPickerMCActivity locationPickerMCActivity, double latitude, double longitude, String str) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = str;
        this.activity = locationPickerMCActivity;
    }
}
