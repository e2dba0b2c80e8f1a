/*
 * Checks the heart tile and the heart monitor settings screen. An unlicensed tap shows exactly one
 * toast and broadcasts nothing. Destroying the settings screen sends the stored interval and
 * enabled setting to the service in one broadcast.
 */
package com.mc.miband1.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 42 (heart rate): the monitor settings reach the service; unlicensed, the heart tile starts no measurement. */
@RunWith(RobolectricTestRunner.class)
public class HeartTileServiceTest {

    @Test
    public void unlicensedTapStartsNoMeasurement() {
        HeartTileService tile = Robolectric.buildService(HeartTileService.class).create().get();

        tile.onClick();

        // Exactly one toast, and the broadcast list stays empty.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void leavingMonitorSettingsSendsTheIntervalToTheService() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        prefs.setHeartMonitorInterval(15);
        prefs.setHeartMonitorEnabled(true);
        // The preferences are installed before the activity is built, so the screen reads interval
        // 15 and enabled.
        UserPreferences.setInstance(prefs);

        // setup followed by destroy runs the whole lifecycle, and the intent is expected once the
        // screen is left.
        Robolectric.buildActivity(HeartMonitorSettingsActivity.class).setup().destroy();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, since earlier ones may come from the screen's setup.
        Intent toService = sent.get(sent.size() - 1);
        assertEquals("6afddb33-9ec7-48a5-b644-05f55746cb41", toService.getAction());
        assertEquals(15, toService.getIntExtra("interval", 0));
        // The enabled extra is read as an int, and this setting yields 11.
        assertEquals(11, toService.getIntExtra("enabled", 0));
    }
}
