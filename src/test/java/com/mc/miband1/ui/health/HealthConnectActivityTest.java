/*
 * Builds the Health Connect screen over a default preference set and turns on the steps auto-sync
 * switch. It checks that the stored flag stays false while the latest dialog shows the buy
 * message. The main looper is idled after setup and again after the change, so the listener is
 * attached and its posted work has run before the checks.
 */
package com.mc.miband1.ui.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 58 (Health Connect sync): without a licence, turning on steps auto-sync shows the buy notice. */
@RunWith(RobolectricTestRunner.class)
public class HealthConnectActivityTest {

    @Test
    public void stepsAutoSyncWithoutLicenceShowsBuyNoticeAndStaysOff() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        HealthConnectActivity screen = Robolectric.buildActivity(HealthConnectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the switches get their listeners in a posted task

        ((CompoundButton) screen.findViewById(R.id.switchStepsSyncGFitAuto)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        // Reading through getInstance shows what was actually stored: the switch change alone must
        // not enable the sync.
        assertFalse(UserPreferences.getInstance(app).isStepsSyncHCAuto());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.externalsync_buy),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }
}
