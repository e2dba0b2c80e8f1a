/*
 * Opens QuickNoteActivity with a plain-text share intent and checks that the text lands in the
 * note field. It then adds a title, taps the save button, and expects both values in the stored
 * preferences, the note broadcast and the screen finishing. Preferences are saved first, so
 * getInstance reads a stored profile.
 */
package com.mc.miband1.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16 (quick note): shared text fills the note, which is stored and sent to the band service. */
@RunWith(RobolectricTestRunner.class)
public class QuickNoteActivityTest {

    @Test
    public void sharedTextIsStoredAsTheNoteAndSent() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        Intent share = new Intent(app, QuickNoteActivity.class).setAction(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy milk");

        QuickNoteActivity screen = Robolectric.buildActivity(QuickNoteActivity.class, share).setup().get();
        // Idling the main looper runs anything posted during setup before the note field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Buy milk", screen.noteEditText.getText().toString());
        ((EditText) screen.findViewById(R.id.editTextCustomTitle)).setText("Shop");
        screen.findViewById(R.id.fabButton).performClick();

        // The values are read back through getInstance after the click.
        UserPreferences prefs = UserPreferences.getInstance(app);
        assertEquals("Buy milk", prefs.getQuickNoteText());
        assertEquals("Shop", prefs.getQuickNoteTitle());
        boolean sent = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // The |= keeps the flag true once any broadcast matches.
            sent |= "ef2491ea-f6d6-4f4c-9efa-bdcafe7f6a2a".equals(i.getAction());
        }
        assertTrue(sent);
        // The screen finishes after sending.
        assertTrue(screen.isFinishing());
    }
}
