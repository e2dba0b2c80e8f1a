/*
 * Checks that two back-to-back scan results make BleScanReceiver send the reconnect broadcast just
 * once, addressed to the app's own package.
 */
package com.mc.miband1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5 (auto-reconnect): a scan hit asks the service to reconnect, at most once in 20 seconds. */
@RunWith(RobolectricTestRunner.class)
public class BleScanReceiverTest {

    private static final String RECONNECT = "ecd4483c-5db0-44c8-bbee-bd8bcb22811d";

    @Test
    public void scanResultAsksTheServiceToReconnectOnceWithinTwentySeconds() {
        Application app = RuntimeEnvironment.getApplication();
        // Resetting the shared static time puts the first call well outside the 20-second window,
        // whatever an earlier test left in it.
        BleScanReceiver.lastScanTime = 0;

        new BleScanReceiver().onReceive(app, new Intent());
        new BleScanReceiver().onReceive(app, new Intent());

        int reconnects = 0;
        // Only broadcasts with the reconnect action are counted; those with other actions are
        // ignored. Each reconnect broadcast must name the app's package.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (RECONNECT.equals(sent.getAction())) {
                reconnects++;
                assertEquals(app.getPackageName(), sent.getPackage());
            }
        }
        assertEquals(1, reconnects);
    }
}
