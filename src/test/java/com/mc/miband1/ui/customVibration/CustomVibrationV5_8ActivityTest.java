/*
 * Sets up the vibration pattern editor from default state in two tests. One turns on the LED
 * switch, clicks the test menu item and reads the newest broadcast for the pattern it carries. The
 * other clicks the home item and expects the screen to finish with an OK result.
 */
package com.mc.miband1.ui.customVibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.VibrationPattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 25 (custom vibration patterns): the editor tests the pattern through the service and saves on leaving. */
@RunWith(RobolectricTestRunner.class)
public class CustomVibrationV5_8ActivityTest {

    @Test
    public void testButtonBroadcastsThePatternWithTheLedChoice() {
        CustomVibrationV5_8Activity screen = Robolectric.buildActivity(CustomVibrationV5_8Activity.class).setup().get();
        ((CompoundButton) screen.findViewById(R.id.switchVibrateWithLED)).setChecked(true);

        // clickMenuItem returns true only if the screen handled the test item.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_app_test));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The test pattern is taken to be the latest broadcast, so the last recorded intent is
        // read.
        Intent test = sent.get(sent.size() - 1);
        assertEquals("25e2dc3e-a50e-422d-bd2b-0006e4e5c992", test.getAction());
        // The serialised pattern must carry the LED choice made on the switch just before.
        assertTrue(((VibrationPattern) test.getSerializableExtra("customVibration")).isVibrateWithLed());
    }

    @Test
    public void homeSavesAndCloses() {
        CustomVibrationV5_8Activity screen = Robolectric.buildActivity(CustomVibrationV5_8Activity.class).setup().get();

        // Leaving by the home item must set an OK result and finish the screen.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
