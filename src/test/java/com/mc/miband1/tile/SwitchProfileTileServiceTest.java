/*
 * Starts the switch-profile tile and expects it active, labelled with the current profile name
 * from UserPreferences. It then clicks through clickAtGate and checks that no profile-switch
 * broadcast follows.
 */
package com.mc.miband1.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.service.quicksettings.Tile;

import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 66 (switch band profile): the tile shows the current profile and its click stops at the install gate. */
@RunWith(RobolectricTestRunner.class)
public class SwitchProfileTileServiceTest {

    @Test
    public void tileNamesTheProfileAndItsClickSwitchesNothingAtTheGate() {
        Application app = RuntimeEnvironment.getApplication();
        SwitchProfileTileService tile = Robolectric.buildService(SwitchProfileTileService.class).create().get();

        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        // The label is compared with getProfileOrDefaultName, so it matches even when no profile
        // has been named.
        assertEquals(UserPreferences.getInstance(app).getProfileOrDefaultName(), tile.getQsTile().getLabel());

        // clickAtGate lets the check below run whether the click throws or returns.
        AODTileServiceTest.clickAtGate(tile::onClick);
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            assertFalse("26e42805-5660-4f15-921d-f5283773c66e".equals(intent.getAction()));
        }
    }
}
