/*
 * Saves default preferences before each test, which gives mode 0, then triggers a mode switch from
 * the tile and from the widget. Each test checks that the mode stays 0, a toast appears and no
 * mode-changed broadcast is sent. assertNoModeBroadcast rejects only MODE_CHANGED, so other
 * actions may still be sent.
 */
package com.mc.miband1.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.widget.SwitchModeWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17 (switch notification mode): the mode switch is a pro feature; without a licence the tile
 * and the widget leave the mode as it is, send nothing to the service and say why.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchModeTileServiceTest {

    private static final String MODE_CHANGED = "6ac89796-deec-4c45-8cce-0bdbc55e86fe";
    private Application app;

    @Before
    public void storedPreferencesInNormalMode() {
        app = RuntimeEnvironment.getApplication();
        // Preferences made with the false flag store mode 0, which both tests read back through
        // getInstance.
        new UserPreferences(app, false).savePreferences(app);
    }

    @Test
    public void unlicensedTileClickKeepsTheMode() {
        SwitchModeTileService tile = Robolectric.buildService(SwitchModeTileService.class).create().get();

        tile.onClick();

        assertEquals(0, UserPreferences.getInstance(app).getMode());
        // Exactly one toast is shown for the refused click.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNoModeBroadcast();
    }

    @Test
    public void unlicensedWidgetTapSaysProOnly() {
        // The widget gets its switch intent directly through onReceive, with no tap or activity
        // involved.
        new SwitchModeWidget().onReceive(app, new Intent("com.mc.miband.switchMode"));

        assertEquals(0, UserPreferences.getInstance(app).getMode());
        // The latest toast must carry the pro_only string.
        assertEquals(app.getString(R.string.pro_only), ShadowToast.getTextOfLatestToast());
        assertNoModeBroadcast();
    }

    private void assertNoModeBroadcast() {
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertNotEquals(MODE_CHANGED, sent.getAction());
        }
    }
}
