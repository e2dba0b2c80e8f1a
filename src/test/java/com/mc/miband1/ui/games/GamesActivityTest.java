/*
 * Builds the games activity, finds its games fragment among the fragments the activity holds, and
 * asks that fragment to open a game. It then reads the next started intent to check that the
 * browser activity is targeted, with the game URL and title passed as string extras.
 */
package com.mc.miband1.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.GamesFragment;

/** Job 50 (games): the games screen shows its fragment, and a chosen game opens in the app's browser. */
@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {

    @Test
    public void chosenGameOpensInTheBrowserScreen() {
        GamesActivity screen = Robolectric.buildActivity(GamesActivity.class).setup().get();
        GamesFragment games = null;
        // The loop keeps the last matching fragment, so a null result afterwards means the
        // activity never attached one.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GamesFragment) games = (GamesFragment) f;
        }
        assertNotNull(games);
        assertNotNull(games.getView());

        // The first argument is not checked here; only the URL and the title must reach the
        // intent.
        games.openGame("gamezop", "https://games.example/g1", "Game one");

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://games.example/g1", started.getStringExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a"));
        assertEquals("Game one", started.getStringExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef"));
    }
}
