/*
 * Each test starts from a saved default preference set, opens the auth key screen, types into the
 * key field and presses the floating button. A valid key must be stored trimmed, then a broadcast
 * asks the service to complete pairing and the screen closes. A three-character key must leave the
 * stored key null and the screen open.
 */
package com.mc.miband1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 3 (band auth key): a typed key is stored and the service is told to finish pairing. */
@RunWith(RobolectricTestRunner.class)
public class AuthKeyActivityTest {

    /**
     * Thirty-two hex characters, the length this screen accepts.
     */
    private static final String KEY = "0123456789abcdef0123456789abcdef";

    @Before
    public void savedPreferences() {
        // As the welcome wizard leaves them: a stored default set.
        new UserPreferences(RuntimeEnvironment.getApplication(), false).savePreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedKeyIsStoredAndPairingIsCompleted() {
        AuthKeyActivity screen = Robolectric.buildActivity(AuthKeyActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editTextAuthKey)).setText("  " + KEY + " ");

        screen.findViewById(R.id.fabButton).performClick();

        assertEquals(KEY, UserPreferences.getInstance(screen).getMiBandAuthKey());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, so the pairing request must be the final one the
        // save sends.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("f2fdb19c-3f9b-493e-9d3d-7596cb134017", last.getAction());
        assertTrue(last.getBooleanExtra("completePairingInit", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void keyOfWrongLengthIsNotSavedBeforeTheWarning() {
        AuthKeyActivity screen = Robolectric.buildActivity(AuthKeyActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editTextAuthKey)).setText("abc");

        screen.findViewById(R.id.fabButton).performClick();

        // Null shows that nothing is written before the warning, not even the short value.
        assertNull(UserPreferences.getInstance(screen).getMiBandAuthKey());
        assertFalse(screen.isFinishing());
    }
}
