/*
 * Starts the icon builder screen on freshly saved default preferences and drains the main looper
 * so that posted work runs. It compares the latest dialog's message with the firmware-missing
 * retry string. A click on the install button must then raise a dialog with the band warning text.
 * messageOf reads a dialog's text from the platform's standard message view.
 */
package com.mc.miband1.ui.appsettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 9 (custom band notification icons): the icon screen needs the band's firmware info before it loads or installs icons. */
@RunWith(RobolectricTestRunner.class)
public class NotificationIconsBuilderActivityTest {

    @Test
    public void withoutFirmwareInfoTheScreenAsksToRetryAndInstallWarns() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);

        NotificationIconsBuilderActivity screen = Robolectric.buildActivity(NotificationIconsBuilderActivity.class).setup().get();
        // Idling the main looper runs posted work; without it the retry dialog may not have been
        // shown yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.firmware_info_missing_retry), messageOf(ShadowDialog.getLatestDialog()));

        // After this click, getLatestDialog returns the dialog the click raised, not the retry
        // dialog.
        screen.findViewById(R.id.buttonInstall).performClick();
        assertEquals(app.getString(R.string.welcome_band_found_warning), messageOf(ShadowDialog.getLatestDialog()));
    }

    /**
     * This only works for dialogs that keep their text in android.R.id.message; any other layout
     * gives a null view and a NullPointerException.
     */
    private static String messageOf(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
