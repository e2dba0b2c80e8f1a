/*
 * Sets up the camera settings screen, turns on the alternative-method switch and sends a back key
 * straight to the screen. The test expects the PreferenceStore boolean under a fixed key to change
 * from false to true and the screen to be finishing.
 */
package com.mc.miband1.ui.button;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

/** Job 27 (button to remote camera): the camera settings screen stores the alternative capture method. */
@RunWith(RobolectricTestRunner.class)
public class ButtonCameraSettingsActivityTest {

    @Test
    public void alternativeMethodSwitchIsStoredAndBackCloses() {
        ButtonCameraSettingsActivity screen = Robolectric.buildActivity(ButtonCameraSettingsActivity.class).setup().get();
        String key = "e709610a-d5c4-4936-9e8d-bb7fbe4fb7a8";
        // Reading false before the switch is changed means the true read afterwards can only come
        // from this screen.
        assertFalse(PreferenceStore.getBoolean(screen, key));

        ((CompoundButton) screen.findViewById(R.id.switchAlternativeMethod)).setChecked(true);
        // The back key goes straight to onKeyDown, and after it the switch state must be saved and
        // the screen finishing.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertTrue(PreferenceStore.getBoolean(screen, key));
        assertTrue(screen.isFinishing());
    }
}
