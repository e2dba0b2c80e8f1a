/*
 * Checks that airplane mode turning on starts phone sleep tracking. A sleep parser version of 6 is
 * saved and BaseService is created. An airplane-mode broadcast with state true is then sent. The
 * test polls the sleepPhoneStarted value until it is set and expects a time no earlier than the
 * broadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 18 (phone DND/airplane state): with sleep detection by airplane mode chosen, the band service's
 * receiver starts phone sleep tracking when airplane mode goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class BandActionReceiverTest {

    @Test
    public void airplaneModeOnStartsPhoneSleepTracking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        prefs.setSleepParserVersion(6);
        prefs.savePreferences(app);
        Robolectric.buildService(BaseService.class).create().get();
        // The zero baseline shows that the value is written by the broadcast and not by service
        // creation.
        assertEquals(0L, PrefsHelper.getLongValue(app, "sleepPhoneStarted"));

        // Taken before sending, so the start time must be at least this value.
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent("android.intent.action.AIRPLANE_MODE").putExtra("state", true));
        long started = 0;
        // Polls up to 100 × 20 ms, about 2 s, idling the main looper each round, since the value
        // may be written after onReceive returns.
        for (int i = 0; i < 100 && started == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            started = PrefsHelper.getLongValue(app, "sleepPhoneStarted");
        }

        assertTrue(started >= before);
    }
}
