/*
 * Checks under Robolectric that ApplicationMC's exit intent targets MainActivity with clear-top.
 * It also checks that MainAppActivity, started with that intent's extras, finishes during create
 * without building its bottom navigation.
 */
package com.mc.miband1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.mc.miband1.ui.MainActivity;
import com.mc.miband1.ui.MainAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 76 (exit): the exit intent goes to the launcher screen on top of the stack, and the main screen it reaches closes at once. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationMCExitTest {

    @Test
    public void exitIntentClosesTheMainScreenBeforeItIsBuilt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent exit = ApplicationMC.createExitIntent(app);
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        // Clear-top makes the target screen replace whatever sits above it instead of stacking a
        // new copy.
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Only create runs, so any early finish has to happen inside it.
        MainAppActivity main = Robolectric.buildActivity(MainAppActivity.class,
                new Intent(app, MainAppActivity.class).putExtras(exit)).create().get();

        assertTrue(main.isFinishing());
        // The screen must remove the exit extra from its own intent while handling it.
        assertFalse(main.getIntent().hasExtra("Exit me"));
        // A null bottom navigation shows that the screen's layout was never set up.
        assertEquals(null, main.findViewById(com.mc.amazfit1.R.id.bottom_navigation));
    }
}
