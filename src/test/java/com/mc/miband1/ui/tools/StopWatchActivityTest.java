/*
 * Drives StopWatchActivity through start and stop taps in two modes, each stored through
 * PreferenceStore before the screen is built. In counter mode, opening must broadcast an enabled
 * announcement, and the second tap must broadcast a lap with number 1. In pause mode, the first
 * tap adds no lap; the second adds one, returns runState to 0 and leaves the ticker stopped. The
 * find helper returns the first broadcast with a given action and fails the test when none exists.
 */
package com.mc.miband1.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.PreferenceStore;

/** Job 22 (stopwatch): the screen tells the service it is open, and in counter mode each lap goes out as a number. */
@RunWith(RobolectricTestRunner.class)
public class StopWatchActivityTest {

    @Test
    public void openingAnnouncesTheStopwatchAndCounterLapsAreBroadcast() {
        // The mode is stored before buildActivity, so it is already in place when the screen is
        // created.
        PreferenceStore.INSTANCE.putBoolean(RuntimeEnvironment.getApplication(), "stopWatchCounterMode", true);
        ActivityController<StopWatchActivity> controller = Robolectric.buildActivity(StopWatchActivity.class).setup();
        StopWatchActivity screen = controller.get();

        screen.toggleStartStop();
        // Resets lastClickTime so the second tap is not measured against the first.
        screen.lastClickTime = 0;
        screen.toggleStartStop();
        // Stops the ticker started by the taps before the assertions run.
        screen.ticker.stop();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent open = find(sent, "995c5a9a-52c2-481e-a4e6-35417a5fc2a7");
        assertTrue(open.getBooleanExtra("enabled", false));
        assertEquals(1, find(sent, "efe88245-51f6-4e01-aefc-b43790fcd84f").getIntExtra("number", 0));
        assertEquals(1, screen.lapContainer.getChildCount());
    }

    @Test
    public void pauseModeRecordsALapOnlyOnTheSecondTap() {
        PreferenceStore.INSTANCE.putBoolean(RuntimeEnvironment.getApplication(), "stopWatchPauseMode", true);
        StopWatchActivity screen = Robolectric.buildActivity(StopWatchActivity.class).setup().get();

        screen.toggleStartStop();
        assertEquals(0, screen.lapContainer.getChildCount());
        screen.lastClickTime = 0;
        screen.toggleStartStop();

        assertEquals(1, screen.lapContainer.getChildCount());
        assertEquals(0, screen.runState);
        assertTrue(screen.ticker.stopped);
    }

    /**
     * Returns the earliest match. A missing action throws AssertionError with the action in its
     * message, rather than returning null.
     */
    private static Intent find(List<Intent> sent, String action) {
        for (Intent intent : sent) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("no broadcast " + action);
    }
}
