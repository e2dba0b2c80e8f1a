/*
 * Checks the first-run wizard. After setup a preferences instance must exist, and the stepper must
 * report five steps starting at position 0. Seeking to 2 and then to -1 must leave it on 2, and
 * the back key must be reported as handled.
 */
package com.mc.miband1.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2 (first-run setup wizard): the welcome stepper opens on its first of five steps and moves on. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void wizardShowsFiveStepsAndSeeksForwardButNotBack() {
        WelcomeActivity wizard = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertNotNull(UserPreferences.getInstance(wizard));
        assertEquals(5, wizard.getDuration());
        assertEquals(0, wizard.getCurrentPosition());

        wizard.seekTo(2);
        // A negative position is expected to be ignored, so position 2 stands.
        wizard.seekTo(-1);
        // Runs any page change posted to the main looper before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, wizard.getCurrentPosition());
        // A true return means the activity handled the back key itself.
        assertTrue(wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
