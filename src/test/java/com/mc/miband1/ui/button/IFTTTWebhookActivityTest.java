/*
 * Clicks the test row on a webhook screen whose fields are empty and expects a warning instead of
 * a request, checked through the text of the latest toast.
 */
package com.mc.miband1.ui.button;

import static org.junit.Assert.assertEquals;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 28 (button to webhook): testing a webhook without event name and key warns instead of sending. */
@RunWith(RobolectricTestRunner.class)
public class IFTTTWebhookActivityTest {

    @Test
    public void testRowWithoutEventAndKeyShowsTheMissingWarning() {
        IFTTTWebhookActivity screen = Robolectric.buildActivity(IFTTTWebhookActivity.class).setup().get();

        screen.findViewById(R.id.relativeTest).performClick();
        // The toast is read only after the main looper has run the work that the click posted.
        ShadowLooper.idleMainLooper();

        assertEquals(screen.getString(R.string.sleep_missing_v2_title), ShadowToast.getTextOfLatestToast());
    }
}
