/*
 * Opens TriggersActivity over a fresh shared UserPreferences and compares its trigger rows with
 * getCustomTriggersList. The container must hold two children per trigger, and the first child is
 * taken as the first trigger's row. Its appName text must equal the trigger's name, and toggling
 * its switch must change that trigger's enabled flag.
 */
package com.mc.miband1.ui.tools;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.SmartAlarmTrigger;

/** Job 32 (custom triggers): each trigger gets a row, and its switch turns the trigger on. */
@RunWith(RobolectricTestRunner.class)
public class TriggersActivityTest {

    @Test
    public void rowSwitchEnablesItsTrigger() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        UserPreferences.setInstance(prefs);
        TriggersActivity screen = Robolectric.buildActivity(TriggersActivity.class).setup().get();

        ViewGroup rows = screen.findViewById(R.id.containerCustomTriggers);
        List<?> triggers = prefs.getCustomTriggersList();
        assertEquals(2 * triggers.size(), rows.getChildCount()); // a row and a separator each
        View first = rows.getChildAt(0);
        SmartAlarmTrigger trigger = (SmartAlarmTrigger) triggers.get(0);
        assertEquals(trigger.getTriggerName(screen), ((TextView) first.findViewById(R.id.appName)).getText().toString());

        CompoundButton enable = first.findViewById(R.id.switchEnable);
        // Setting the opposite of the current flag guarantees a change, so the listener must run
        // whatever the default is.
        enable.setChecked(!trigger.isEnabled());

        // trigger is the element read from prefs, so the test passes only if the switch updated
        // that same object.
        assertEquals(enable.isChecked(), trigger.isEnabled());
    }
}
