/*
 * Taps the screen-mirror tile without a licence and expects exactly one toast and no broadcast at
 * all.
 */
package com.mc.miband1.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 35 (screen mirroring): without a licence, tapping the tile shows the error and asks for no projection. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMirrorTileServiceTest {

    @Test
    public void unlicensedTileTapShowsTheErrorAndSendsNothing() {
        ScreenMirrorTileService tile = Robolectric.buildService(ScreenMirrorTileService.class).create().get();

        tile.onClick();

        assertEquals(1, ShadowToast.shownToastCount());
        // An empty list means nothing was broadcast during create or during the click.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }
}
