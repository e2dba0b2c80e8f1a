/*
 * Tests the Google Fit screen against a freshly saved default preference set. One test finds the
 * sleep switch by its visible label and turns it on. It expects the stored auto-sync flag to stay
 * false and the latest dialog to carry the buy notice. The other test registers the database
 * content provider and stores a steps sync time. It then waits for both last-sync rows to become
 * hidden.
 */
package com.mc.miband1.ui.gfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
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

/** Job 57 (Google Fit sync): without a licence, switching on sleep sync shows the buy notice and stays off. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitActivityTest {

    /**
     * Searches depth first from the given view for the first CompoundButton whose text equals the
     * label. It returns null when no view matches, so callers must check the result.
     */
    private static CompoundButton switchNamed(View view, String text) {
        if (view instanceof CompoundButton && text.equals(((CompoundButton) view).getText().toString())) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = switchNamed(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sleepSyncWithoutLicenceShowsBuyNotice() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores a default set so that the screen and the later getInstance call start from the
        // same saved values.
        new UserPreferences(app, false).savePreferences(app);
        GoogleFitActivity screen = Robolectric.buildActivity(GoogleFitActivity.class).setup().get();
        CompoundButton sleep = switchNamed(screen.getWindow().getDecorView(), app.getString(R.string.main_tab_sleep));
        assertNotNull(sleep);

        sleep.setChecked(true);

        assertFalse(UserPreferences.getInstance(app).getSleepSyncGFitAuto());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.externalsync_buy),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void lastSyncRowsOfSleepAndStepsAreReadAndHiddenWhileThatSyncIsOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the provider under this authority so the screen's database queries resolve
        // during the test.
        Robolectric.setupContentProvider(com.mc.miband1.helper.db.ContentProviderDB.class, "com.mc.amazfit1.DBProvider");
        new UserPreferences(app, false).savePreferences(app);
        app.getSharedPreferences("mibandservice", 0).edit().putLong("lastGoogleSyncSteps", 1600000000000L).commit();
        GoogleFitActivity screen = Robolectric.buildActivity(GoogleFitActivity.class).setup().get();
        View steps = screen.findViewById(R.id.textViewStepsSyncGFitAutoLastSync);
        View sleep = screen.findViewById(R.id.textViewSleepSyncGFitAutoLastSync);
        // The screen shows the rows; only the last-sync steps hide them.

        for (int i = 0; i < 50 && (steps.getVisibility() != View.GONE || sleep.getVisibility() != View.GONE); i++) {
            // Polls for up to 50 rounds of 100 ms, about five seconds in all. Each round idles the
            // main looper so results posted from other threads are applied. The loop ends early
            // once both rows are GONE; otherwise the assertions below fail.
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        assertEquals(View.GONE, steps.getVisibility());
        assertEquals(View.GONE, sleep.getVisibility());
    }
}
