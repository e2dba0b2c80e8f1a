/*
 * Opens the routine screen with a routine handed over through the shared preferences instance and
 * checks the signed-out view state. Clicking the toolbar home item must then finish the screen
 * with an OK result that carries the routine. The second test starts from the routine list, takes
 * the intent the list started for a new routine and feeds it to a fresh routine screen, whose
 * result must carry the new flag.
 */
package com.mc.miband1.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.AlexaAction;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 30 (voice assistant routines): signed out, the routine screen offers the login and hands the routine back. */
@RunWith(RobolectricTestRunner.class)
public class AlexaRoutineActivityTest {

    @Test
    public void routineWithoutClipIsReturnedToTheList() {
        // setInstance makes this object the one getInstance returns, so putTransientObject below
        // and any later getInstance lookups share it.
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication(), true);
        UserPreferences.setInstance(prefs);
        AlexaAction routine = new AlexaAction();
        routine.setKey("Lights on");
        Intent start = new Intent().putExtra("alexa", prefs.putTransientObject(routine));
        AlexaRoutineActivity screen = Robolectric.buildActivity(AlexaRoutineActivity.class, start).setup().get();

        // The login row is visible and the audio play button is gone; the routine was given a key
        // but no clip.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relativeAlexaLogin).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.buttonAudioPlay).getVisibility());

        // clickMenuItem returns true only when the screen handled the item.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The key set as Lights on comes back as the title of the parcelled action.
        assertEquals("Lights on", ((AlexaAction) result.getParcelableExtra("data")).getTitle());
    }

    @Test
    public void newRoutineFromTheListOpensAndComesBackAsNew() {
        UserPreferences.setInstance(new UserPreferences(RuntimeEnvironment.getApplication(), true));
        AlexaRoutinesListActivity list = Robolectric.buildActivity(AlexaRoutinesListActivity.class).setup().get();

        list.startNewRoutine();
        // getNextStartedActivity returns the intent the list started, so the routine screen below
        // is built exactly as the list asked.
        Intent start = shadowOf(list).getNextStartedActivity();
        AlexaRoutineActivity screen = Robolectric.buildActivity(AlexaRoutineActivity.class, start).setup().get();
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));

        // The flag must read true after the round trip; false is the default if it is absent.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("isNew", false));
    }
}
