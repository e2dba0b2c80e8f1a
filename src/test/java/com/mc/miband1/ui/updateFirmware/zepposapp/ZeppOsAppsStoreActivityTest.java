package com.mc.miband1.ui.updateFirmware.zepposapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 37 (mini-app store): with no paired watch the store asks for a repair and fetches no catalogue. */
@RunWith(RobolectricTestRunner.class)
public class ZeppOsAppsStoreActivityTest {

    @Test
    public void withoutABandTheStoreAsksForARepairInsteadOfLoading() {
        ZeppOsAppsStoreActivity screen = Robolectric.buildActivity(ZeppOsAppsStoreActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please repair watch correctly first",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertTrue(screen.appList.isEmpty());
    }
}
