package com.mc.miband1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 53 (GPS during a workout): with no band connected the tracking service shows its notice and stops. */
@RunWith(RobolectricTestRunner.class)
public class NotifyLocationServiceTest {

    @Test
    public void withoutTheBandTrackingStopsAtOnce() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        Intent start = new Intent(app, NotifyLocationService.class).putExtra("7b09203f-1a62-40e4-9c39-d1df6f527ed0", 2);

        NotifyLocationService service = Robolectric.buildService(NotifyLocationService.class, start).create().startCommand(0, 1).get();

        assertEquals(NotifyLocationService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(service.running);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }
}
