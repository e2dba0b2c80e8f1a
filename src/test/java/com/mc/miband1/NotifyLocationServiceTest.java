/*
 * Drives NotifyLocationService under Robolectric and checks how it handles starts. With no band, a
 * start shows the foreground notice and stops. A mode extra picks the GPS update interval, and a
 * second start while tracking keeps the first request. A stop extra wins over a start extra, a
 * restart with a null intent stops, and coarse permission alone lets tracking begin.
 * fetchedService gives each test a created service; gpsRequests reads its GPS requests once the
 * main looper is idle.
 */
package com.mc.miband1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;

import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 53 (GPS during a workout): with no band connected the tracking service shows its notice and stops. */
@RunWith(RobolectricTestRunner.class)
public class NotifyLocationServiceTest {

    @Test
    public void withoutTheBandTrackingStopsAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        // The intent carries mode 2, yet with no band the service should stop before it asks for
        // any update.
        Intent start = new Intent(app, NotifyLocationService.class).putExtra("7b09203f-1a62-40e4-9c39-d1df6f527ed0", 2);

        NotifyLocationService service = Robolectric.buildService(NotifyLocationService.class, start).create().startCommand(0, 1).get();

        assertEquals(NotifyLocationService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(service.running);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // No location listener may remain registered after this early stop.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    private static final String MODE = "7b09203f-1a62-40e4-9c39-d1df6f527ed0";

    /** A created service whose band manager an earlier start already fetched. */
    private static NotifyLocationService fetchedService(String permission) {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        shadowOf(app).grantPermissions(permission);
        NotifyLocationService service = Robolectric.buildService(NotifyLocationService.class).create().get();
        // Marking the service started sends the next onStartCommand down the path that requests
        // updates, as the tests below rely on.
        service.started = true;
        return service;
    }

    private static List<LocationRequest> gpsRequests() {
        // Idling first lets any request posted to the main looper be registered before the shadow
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        return shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER);
    }

    @Test
    public void theModeExtraPicksTheUpdateIntervalAndUnknownModesTakeFourSeconds() {
        // Modes 1, 2 and 3 give 4, 10 and 20 seconds and mode 90 gives 1 second; 7, an unknown
        // mode, falls back to 4 seconds.
        int[] modes = {1, 2, 3, 90, 7};
        long[] intervals = {4000, 10000, 20000, 1000, 4000};
        for (int i = 0; i < modes.length; i++) {
            // Each round builds a fresh service, so one round's request cannot carry over into the
            // next.
            NotifyLocationService service = fetchedService(Manifest.permission.ACCESS_FINE_LOCATION);

            // START_STICKY marks a start that began tracking; the rejected starts in later tests
            // return START_NOT_STICKY.
            assertEquals(Service.START_STICKY, service.onStartCommand(new Intent().putExtra(MODE, modes[i]), 0, 1));
            List<LocationRequest> requests = gpsRequests();
            // The mode in the message names the round that failed.
            assertEquals("mode " + modes[i], 1, requests.size());
            assertEquals("mode " + modes[i], intervals[i], requests.get(0).getIntervalMillis());
            ((LocationManager) service.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(service);
        }
    }

    @Test
    public void aRepeatedStartWhileTrackingKeepsTheFirstInterval() {
        NotifyLocationService service = fetchedService(Manifest.permission.ACCESS_FINE_LOCATION);
        service.onStartCommand(new Intent().putExtra(MODE, 3), 0, 1);
        gpsRequests();

        // The second start, with mode 90, is refused and the single 20-second request from mode 3
        // stays in place rather than switching to 1 second.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent().putExtra(MODE, 90), 0, 2));
        List<LocationRequest> requests = gpsRequests();
        assertEquals(1, requests.size());
        assertEquals(20000, requests.get(0).getIntervalMillis());
    }

    @Test
    public void stopWinsOverStartAndNoUpdatesAreRequested() {
        NotifyLocationService service = fetchedService(Manifest.permission.ACCESS_FINE_LOCATION);
        // Both flag extras are set at once; stop takes precedence, clearing started and requesting
        // nothing.
        Intent both = new Intent().putExtra("9b3fe8b2-30e6-4f78-8e68-7179cadb7858", true)
                .putExtra("be13221b-cbc0-4d0c-adf2-1425ca0884b6", true);

        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(both, 0, 1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(service.started);
        assertTrue(gpsRequests().isEmpty());
    }

    @Test
    public void aStickyRestartWithoutIntentStopsInsteadOfResuming() {
        NotifyLocationService service = fetchedService(Manifest.permission.ACCESS_FINE_LOCATION);

        // The platform passes a null intent when it restarts a sticky service; here that restart
        // stops the service instead of resuming tracking.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(gpsRequests().isEmpty());
    }

    @Test
    public void coarseLocationAloneIsEnoughToTrack() {
        NotifyLocationService service = fetchedService(Manifest.permission.ACCESS_COARSE_LOCATION);

        // An intent without a mode extra still starts tracking, with only coarse permission
        // granted.
        service.onStartCommand(new Intent(), 0, 1);

        // One GPS request and running set to true show that coarse permission passes the service's
        // permission check.
        assertEquals(1, gpsRequests().size());
        assertTrue(service.running);
    }
}
