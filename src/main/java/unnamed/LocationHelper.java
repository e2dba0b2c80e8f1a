/*
 * Keeps a location listener and host for a fragment or activity and offers a one-shot read of the
 * cached GPS fix. The fix is delivered straight to the listener without any request for updates.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

public class LocationHelper {
    /**
     * Must be set before fetchLastKnownLocation finds a fix, because that method calls it
     * directly.
     */
    public LocationListener2 listener;
    public final LocationHost host;
    public final NoOpLocationListener holder = new NoOpLocationListener();
    public final Handler mainHandler;

    public LocationHelper(LocationHost fragmentOrActivity) {
        host = fragmentOrActivity;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Try to get location instantly
     */
    public final void fetchLastKnownLocation(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) return;

        // Either fine or coarse permission is accepted; with neither granted, the method returns
        // without any report.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            // Only the GPS provider is asked, and a null cached fix leaves the listener untouched.
            Location lastKnown = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (lastKnown != null) {
                // The fix is delivered before onConnected is called.
                listener.onLocationChanged(lastKnown);
                listener.onConnected();
            }
        }
    }
}
