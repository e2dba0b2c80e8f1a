/*
 * Drives ShortcutCardsActivity through a round trip made only of broadcasts. Opening the screen
 * must send a request action. A broadcast carrying two CardItem objects then plays the answer, and
 * the save button must send back only the enabled card. The lastSent helper scans every broadcast
 * Robolectric recorded for the application and keeps the latest match, so the assertions read what
 * the activity sent, not what the test sent.
 */
package com.mc.miband1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.CardItem;

/** Job 63 (band menus): the band's shortcut cards are asked for, listed, and the enabled ones sent back. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutCardsActivityTest {

    /**
     * Extra key used both for the array the test sends in and for the list the activity sends out,
     * so one constant ties the two directions together.
     */
    private static final String CARDS = "52dba2e7-52ff-4cfa-a5ac-e25c554ba544";

    private static Intent lastSent(Application app, String action) {
        Intent found = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // There is no break, so a later broadcast with the same action replaces an earlier
            // one; null comes back only when none was sent at all.
            if (action.equals(i.getAction())) found = i;
        }
        return found;
    }

    @Test
    public void cardsFromTheServiceAreListedAndOnlyEnabledOnesSaved() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        ShortcutCardsActivity screen = Robolectric.buildActivity(ShortcutCardsActivity.class).setup().get();
        assertNotNull(lastSent(app, "2ca00206-dd2f-4097-a9d0-3047beffd5ae"));

        CardItem weather = new CardItem("weather", "", R.string.loading);
        weather.enabled = true;
        CardItem music = new CardItem("music", "", R.string.loading);
        Intent answer = new Intent("b277bf95-1dd2-43ee-af94-173463d490b1").setPackage(app.getPackageName());
        // Only weather is marked enabled, so the save step is expected to drop music.
        answer.putExtra(CARDS, new CardItem[]{weather, music});
        app.sendBroadcast(answer);
        // The answer reaches the activity's receiver through the main looper, so idling it is what
        // lets the list fill before the adapter count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Two cards in and two adapter items out: the list shows disabled cards too, and only
        // saving filters them.
        assertEquals(2, screen.adapter.getItemCount());

        screen.findViewById(R.id.btnSave).performClick();

        // The answer went in as an array, while the saved cards come back as an ArrayList under
        // the same key.
        ArrayList<CardItem> saved = lastSent(app, "c57be1ef-fab7-4e24-8940-cc6da4ebb8c6").getParcelableArrayListExtra(CARDS);
        assertEquals(1, saved.size());
        assertEquals("weather", saved.get(0).cardId);
        assertTrue(screen.isFinishing());
    }
}
