/*
 * Drives the alarm repeat screen from an intent that carries a day mask. It checks that the
 * switches match that mask, turns one more day on and leaves through the back dispatcher. It then
 * reads the finished screen's result intent for the new mask and the per-day flags.
 */
package com.mc.miband1.ui.alarms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20 (alarms): the repeat screen reads an alarm's day mask and hands the edited days back. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRepeatActivityTest {

    @Test
    public void editedDaysGoBackAsMaskAndFlags() {
        // 5 is 1 + 4, which the screen must show as the Monday and Wednesday switches on and the
        // one-time switch off.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmRepeatActivity.class).putExtra("days", 5);
        AlarmRepeatActivity screen = Robolectric.buildActivity(AlarmRepeatActivity.class, intent).setup().get();
        assertTrue(((CompoundButton) screen.findViewById(R.id.switchFilterMonday)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.switchFilterWednesday)).isChecked());
        assertFalse(((CompoundButton) screen.findViewById(R.id.switchRepeatOneTime)).isChecked());

        ((CompoundButton) screen.findViewById(R.id.switchFilterFriday)).setChecked(true);
        // After this back press the screen must have set its result and be finishing, which the
        // assertions below check.
        screen.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // Turning on Friday adds 16 to the 5 that was passed in, so the expected mask is 21.
        assertEquals(1 + 4 + 16, result.getIntExtra("days", -1));
        assertTrue(result.getBooleanExtra("repeat", false));
        assertTrue(result.getBooleanExtra("repeatFriday", false));
        // The default of true makes this assertion fail if the Sunday flag is missing, not only
        // when it is set true.
        assertFalse(result.getBooleanExtra("repeatSunday", true));
    }
}
