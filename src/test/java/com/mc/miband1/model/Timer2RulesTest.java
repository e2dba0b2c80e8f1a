/*
 * Checks two Timer2 rules against the shared UserPreferences singleton. A timer whose next time
 * has passed stays disabled until restart, and Timer2.forType maps type numbers from 100 upward
 * onto the enabled music button actions in order. The second test installs its preferences with
 * setInstance before calling forType, and the @After hook clears the singleton so no later test
 * reads them.
 */
package com.mc.miband1.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which timer a band event runs, and when a running timer counts as finished. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Timer2RulesTest {

    @After
    public void dropPreferences() {
        UserPreferences.setInstance(null);
    }

    @Test
    public void aPassedTimerStaysDisabledUntilItIsRestarted() {
        Timer2 timer = new Timer2();
        timer.restart();
        assertFalse(timer.isDisabled());
        // One millisecond in the past is enough to mark the timer disabled.
        timer.setNextTime(System.currentTimeMillis() - 1);
        assertTrue(timer.isDisabled());
        timer.setNextTime(System.currentTimeMillis() + 60_000);
        // Moving the next time a minute ahead does not re-enable the timer; only restart does.
        assertTrue(timer.isDisabled());
        timer.restart();
        assertFalse(timer.isDisabled());
    }

    @Test
    public void typesFrom100IndexTheEnabledMusicActionsAndFallBackPastTheList() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, true);
        prefs.getButtonMusicNext().setEnabled(true);
        prefs.getButtonMusicVolumeDown().setEnabled(true);
        // Runs after both flags are set, so the two enabled actions are the ones that types 100
        // and 101 pick.
        ButtonAction.updateMusicButtonActions(prefs);
        UserPreferences.setInstance(prefs);

        assertSame(prefs.getButtonMusicNext().getTimer(app), Timer2.forType(100, app));
        assertSame(prefs.getButtonMusicVolumeDown().getTimer(app), Timer2.forType(101, app));
        // Type 102 is one past the two enabled actions, so forType falls back to the preferences'
        // own timer.
        assertSame(prefs.getTimer(), Timer2.forType(102, app));
    }
}
