/*
 * Builds the settings intent from saved preferences and attaches a new notification rule through
 * the preferences' transient-object slot. It checks that the intent targets the V5_8 screen. It
 * then runs setup, which must throw from the named guard class, and inspects the half-built
 * screen: a toolbar is present, the inclusive filter container is empty, the screen is not
 * finishing and no rule is stored for the package.
 */
package com.mc.miband1.ui.appsettings;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.mc.amazfit1.R;

import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppSettingsBaseActivity;

/**
 * Job 8 (per-app notification rules): a new app's rule screen, picked for the band, sets up its
 * toolbar and then stops at the first filter row's security check; the rule is not stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsV5_8ActivityTest {

    @Test
    public void newRuleScreenStopsAtTheSecurityGateWithoutStoringTheRule() {
        Application app = RuntimeEnvironment.getApplication();
        // Saving before any screen starts gives the screen stored default preferences to load.
        UserPreferences prefs = new UserPreferences(app, false);
        prefs.savePreferences(app);
        NotificationRule rule = new NotificationRule("com.example.chat", "Chat");
        Intent intent = AppSettingsBaseActivity.getSettingsActivityIntent(app, prefs);
        // The extra holds the value that putTransientObject returns for the rule, not the rule
        // itself.
        intent.putExtra("app", UserPreferences.getInstance(app).putTransientObject(rule));
        intent.putExtra("isNew", true);
        // getSettingsActivityIntent picks the screen class from the preferences it is given, and
        // this assertion pins that choice to AppSettingsV5_8Activity.
        assertEquals(AppSettingsV5_8Activity.class.getName(), intent.getComponent().getClassName());

        ActivityController<AppSettingsV5_8Activity> controller =
                Robolectric.buildActivity(AppSettingsV5_8Activity.class, intent);
        // Setup must not complete: reaching fail means the guard let the screen through, and
        // stoppedIn ties the caught exception to the named class.
        try {
            controller.setup();
            fail("the rule screen passed its security gate");
        } catch (RuntimeException e) {
            // Gate: SecurityGuard2 (AppSettingsBaseActivity.addInclusiveFilterRow) on its blank hidden table.
            assertTrue(stoppedIn(e, "unnamed.SecurityGuard2"));
        }

        AppSettingsV5_8Activity screen = controller.get();
        assertNotNull(screen.getSupportActionBar());
        // Zero children shows that setup stopped before the first inclusive filter row was
        // attached.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.filterInclusiveContainer)).getChildCount());
        assertFalse(screen.isFinishing());
        // A null lookup shows that the new rule never reached the stored preferences.
        assertNull(UserPreferences.getInstance(app).getAppToNotify("com.example.chat"));
    }
}
