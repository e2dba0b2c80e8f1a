/*
 * Sets up the standard button screen with a fresh shared preferences instance, moves the tap-speed
 * seek bar and the first-tap switch, and leaves through the toolbar home item. The test then finds
 * the last broadcast on the application and reads the preferences parcelled inside it as the saved
 * values.
 */
package com.mc.miband1.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 26 (band button configuration): the standard button screen stores tap speed and first-tap choice. */
@RunWith(RobolectricTestRunner.class)
public class ButtonStandardSettingsActivityTest {

    @Test
    public void upArrowStoresTheTapSettingsAndCloses() {
        UserPreferences.setInstance(new UserPreferences(RuntimeEnvironment.getApplication(), true));
        ButtonStandardSettingsActivity screen = Robolectric.buildActivity(ButtonStandardSettingsActivity.class).setup().get();
        ((SeekBar) screen.findViewById(R.id.seekBarTapSpeed)).setProgress(2);
        ((CompoundButton) screen.findViewById(R.id.switchButtonFirstTap)).setChecked(true);

        // clickMenuItem returns true only when the screen handled the home item.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));

        assertTrue(screen.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The save is taken to be the most recent broadcast, so the last entry in the list is
        // read.
        Intent saved = sent.get(sent.size() - 1);
        assertEquals("96cee6ec-9615-486f-a1c8-d2c2b91a30a9", saved.getAction());
        UserPreferences stored = saved.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        // The test expects seek bar position 2 to be stored as a tap speed of 300.
        assertEquals(300, stored.getButtonStandardTapSpeed());
        assertFalse(stored.isButtonStandardAllowFirstTap());
    }
}
