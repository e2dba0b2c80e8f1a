/*
 * Checks a tap on the steps widget. Clicking the applied widget's root image sends a broadcast
 * aimed at StepsWidget. Handing that intent to onReceive must then broadcast a connection check
 * with checkConnected set to 1, followed by a steps request.
 */
package com.mc.miband1.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 39 (steps): tapping the steps widget checks the band connection and asks the band for fresh steps. */
@RunWith(RobolectricTestRunner.class)
public class StepsWidgetTest {

    @Test
    public void tapAsksTheBandForSteps() {
        Application app = RuntimeEnvironment.getApplication();
        StepsWidget.createRemoteViews(app).apply(app, new FrameLayout(app)).findViewById(R.id.imageViewRoot).performClick();
        // The same list is searched again after onReceive, so the test relies on it showing
        // broadcasts sent later.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The click's broadcast is the most recent one at this point.
        Intent tap = sent.get(sent.size() - 1);
        assertEquals(StepsWidget.class.getName(), tap.getComponent().getClassName());

        new StepsWidget().onReceive(app, tap);

        Intent check = find(sent, "f2fdb19c-3f9b-493e-9d3d-7596cb134017");
        assertEquals(1, check.getIntExtra("checkConnected", 0));
        assertNotNull(find(sent, "com.mc.miband.stepsRequest"));
    }

    /**
     * Returns the first broadcast with the action, or fails the test with an AssertionError naming
     * the missing action.
     */
    private static Intent find(List<Intent> sent, String action) {
        for (Intent intent : sent) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("no broadcast " + action);
    }
}
