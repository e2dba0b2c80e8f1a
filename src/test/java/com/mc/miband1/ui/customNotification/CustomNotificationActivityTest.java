/*
 * Hands a notification rule with a flash count of 4 to the custom notification screen through the
 * preferences' transient-object slot, then runs setup, which must throw from the named package
 * check. The partly built screen is then inspected: its toolbar title, the flash count field
 * holding the rule's value, that it is not finishing, and that no service start was recorded.
 */
package com.mc.miband1.ui.customNotification;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 11 (custom notifications): the editor fills its form from the handed-on rule, then stops at
 * the pro-feature package check that decides which options show.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomNotificationActivityTest {

    @Test
    public void editorFillsTheFormThenStopsAtThePackageGate() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        // Saving first gives the screen stored default preferences, and gives getInstance below an
        // instance to hold the rule.
        prefs.savePreferences(app);
        NotificationRule rule = new NotificationRule("com.example.custom", "Custom");
        // The form can only show 4 if it read the rule, so the field below must hold the text 4.
        rule.setFlashNumber(4);
        Intent intent = new Intent(app, CustomNotificationActivity.class)
                .putExtra("customNotification", UserPreferences.getInstance(app).putTransientObject(rule));
        ActivityController<CustomNotificationActivity> controller =
                Robolectric.buildActivity(CustomNotificationActivity.class, intent);
        // Reaching fail means setup finished without the package check throwing; stoppedIn ties
        // the caught exception to that class.
        try {
            controller.setup();
            fail("the custom notification screen passed its package gate");
        } catch (RuntimeException e) {
            // Gate: PackageChecker (CustomNotificationActivity2.onCreate) on its hidden table.
            assertTrue(stoppedIn(e, "unnamed.PackageChecker"));
        }

        CustomNotificationActivity screen = controller.get();
        assertEquals(app.getString(R.string.custom_notification), screen.getSupportActionBar().getTitle());
        // The form is filled before the check throws, so this value is present even though setup
        // did not complete.
        assertEquals("4", ((EditText) screen.findViewById(R.id.editTextNumberFlash)).getText().toString());
        assertFalse(screen.isFinishing());
        // getNextStartedService returns null when no service was started, so no service start was
        // recorded before setup stopped.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
