/*
 * Creates two of the Tasker event edit activities and checks that each has already set an OK
 * result and is finishing. The result intent carries a blurb string and, for the stress event, a
 * plugin bundle naming the runner class.
 */
package com.mc.miband1.ui.assistant.tasker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 80 (Tasker events): an event's edit screen hands its configuration back to Tasker at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the edit screens need no app start
public class TaskerEventSetupTest {

    @Test
    public void bandConnectedEventScreenReturnsItsBlurbAndFinishes() {
        // Only create is run, so the result and the finishing must come from onCreate alone, with
        // no start or resume.
        Activity screen = Robolectric.buildActivity(ActivityTriggerBandConnectedEvent.class).create().get();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Will trigger this app's Tasker event",
                result.getStringExtra("com.twofortyfouram.locale.intent.extra.BLURB"));
    }

    @Test
    public void stressEventScreenNamesItsRunnerForTasker() {
        Activity screen = Robolectric.buildActivity(ActivityValueStressEvent.class).create().get();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Will trigger this app's Tasker event",
                result.getStringExtra("com.twofortyfouram.locale.intent.extra.BLURB"));
        // The runner class name sits inside the plugin bundle extra, not at the top level of the
        // result intent.
        assertEquals(ValueStressBackgroundWorkRunner.class.getName(),
                result.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE")
                        .getString("net.dinglisch.android.tasker.extras.ACTION_RUNNER_CLASS"));
    }
}
