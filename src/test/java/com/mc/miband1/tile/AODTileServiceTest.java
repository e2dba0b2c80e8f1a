/*
 * Drives two quick-settings tiles, AODTileService and ShowerModeTileService. onStartListening must
 * broadcast a state request, a reply delivered straight to the tile's receiver sets the tile
 * state, and a click must not send the toggle broadcast. STATE is the extra key both replies use.
 * clickAtGate is package-visible so that the profile tile test can reuse it.
 */
package com.mc.miband1.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.service.quicksettings.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.mc.amazfit1.R;

/** Job 65 (always-on display / shower-mode tiles): each tile asks the service for its state, shows the reply, and its click stops at the gate. */
@RunWith(RobolectricTestRunner.class)
public class AODTileServiceTest {
    private static final String STATE = "52dba2e7-52ff-4cfa-a5ac-e25c554ba544";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void alwaysOnTileShowsTheReportedStateAndItsClickStopsAtTheGate() {
        AODTileService tile = Robolectric.buildService(AODTileService.class).create().get();
        tile.onStartListening();
        // onStartListening is expected to have broadcast the state request.
        assertTrue(sent("39b4cd9f-aead-4195-81db-10f8d68425fe"));

        // A reported value of 2 makes the tile active and gives it the always-on display label; a
        // value of 1 makes it inactive.
        tile.receiver.onReceive(tile, new Intent("612a3b35-a080-42fe-8a36-24429434fbc9").putExtra(STATE, 2));
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals(app.getString(R.string.always_on_display), tile.getQsTile().getLabel());
        tile.receiver.onReceive(tile, new Intent("612a3b35-a080-42fe-8a36-24429434fbc9").putExtra(STATE, 1));
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        clickAtGate(tile::onClick);
        // Because the click goes through clickAtGate, this check holds whether the click was
        // refused by an exception or returned normally.
        assertFalse(sent("492c4b37-1968-4827-8b58-0bc202dd9eb5"));
    }

    @Test
    public void showerTileIsActiveWhileAnEndTimeIsSetAndItsClickStopsAtTheGate() {
        ShowerModeTileService tile = Robolectric.buildService(ShowerModeTileService.class).create().get();
        tile.onStartListening();
        assertTrue(sent("f5c6afcd-ad13-4376-9161-b4c242040859"));

        // An end time, here 5000, makes the shower tile active. A reply with no end-time extra
        // makes it inactive.
        tile.receiver.onReceive(tile, new Intent("dbf2cd99-f647-4a3b-832c-21b11623b63c").putExtra(STATE, 5000L));
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.receiver.onReceive(tile, new Intent("dbf2cd99-f647-4a3b-832c-21b11623b63c"));
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        clickAtGate(tile::onClick);
        assertFalse(sent("6eee4bc7-fa69-46e9-a2d4-2a85178be895"));
    }

    /** The gate's key strings are blanked in this checkout, so it refuses by throwing or by its error branch. */
    static void clickAtGate(Runnable click) {
        // A normal return and a RuntimeException both end here without failing, so the caller's
        // broadcast check decides the test.
        try {
            click.run();
        } catch (RuntimeException refused) {
            // the unlicensed branch: no action goes out
        }
    }

    private boolean sent(String action) {
        // Scans every broadcast the application's shadow has recorded and matches on the action
        // string only; extras are not compared.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }
}
