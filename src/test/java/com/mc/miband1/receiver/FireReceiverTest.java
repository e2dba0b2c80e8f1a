/*
 * Hands FireReceiver a plugin fire-setting intent whose bundle asks to switch the notification
 * mode, with Tasker support turned on. It then checks that neither the stored mode nor the number
 * of broadcasts changes.
 */
package com.mc.miband1.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 79 (Tasker action execution): a fired action passes the licence gate before it reaches the service. */
@RunWith(RobolectricTestRunner.class)
public class FireReceiverTest {

    @Test
    public void unlicensedAppRunsNoFiredAction() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences preferences = UserPreferences.getInstance(app);
        // With Tasker enabled, a refused action cannot be put down to the Tasker switch being off.
        preferences.setTaskerEnable(true);
        int mode = preferences.getMode();
        Bundle bundle = new Bundle();
        bundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", 1);
        // Asks for the mode one above the current one, so any switch would show up as a changed
        // getMode.
        bundle.putInt("com.mc.miband.extra.SWITCH_MODE", mode + 1);
        // Counting broadcasts beforehand leaves out any sent while the preferences were set up.
        int before = shadowOf(app).getBroadcastIntents().size();

        new FireReceiver().onReceive(app, new Intent("com.twofortyfouram.locale.intent.action.FIRE_SETTING")
                .putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle));

        assertEquals(mode, preferences.getMode());
        assertEquals(before, shadowOf(app).getBroadcastIntents().size());
    }
}
