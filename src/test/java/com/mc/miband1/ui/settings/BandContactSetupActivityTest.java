/*
 * Stores one contact in a default preference set before the screen opens, so the list shows one
 * row. Pressing save must broadcast the contacts to the service under an extra key. It must also
 * leave one stored contact and close the screen.
 */
package com.mc.miband1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.modelVirtual.ContactInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Job 15 (phone contacts to the band): the chosen contacts are stored and sent to the band service. */
@RunWith(RobolectricTestRunner.class)
public class BandContactSetupActivityTest {

    @Test
    public void savingStoresTheContactsAndSendsThemToTheService() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        ArrayList<ContactInfo> contacts = new ArrayList<>();
        // Only the phone number, the fourth argument, is checked after the broadcast.
        contacts.add(new ContactInfo("content://contacts/people/7", "7", "Ann", "+15551234"));
        prefs.setBandContactsSetup(contacts);
        prefs.savePreferences(app);

        BandContactSetupActivity screen = Robolectric.buildActivity(BandContactSetupActivity.class).setup().get();
        // The adapter count confirms that the saved contact was loaded into the list before
        // saving.
        assertEquals(1, screen.contactsList.getAdapter().getItemCount());
        screen.findViewById(R.id.btnSave).performClick();

        Intent sent = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("6af90c95-c351-45e0-85fe-d2e7ee1dd165".equals(i.getAction())) sent = i;
        }
        assertNotNull(sent);
        // Reading the first entry assumes the list is not empty; an empty list would throw here
        // instead of failing an assertion.
        ArrayList<ContactInfo> toBand = sent.getParcelableArrayListExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
        assertEquals("+15551234", toBand.get(0).phone);
        assertEquals(1, UserPreferences.getInstance(app).getBandContactsSetup().size());
        assertTrue(screen.isFinishing());
    }
}
