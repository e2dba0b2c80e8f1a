package com.mc.miband1.ui.backposture;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.PosturePictureFragment;

/**
 * Job 49 (back posture): the screen picks the posture-picture fragment as its content and its title, then the
 * wrapper's ads decision stops at its gate, IntegrityChecker9, on its blank hidden table (as job 74's test shows).
 */
@RunWith(RobolectricTestRunner.class)
public class BackPostureActivityTest {

    @Test
    public void screenTakesThePostureFragmentThenStopsAtTheAdsGate() {
        ActivityController<BackPostureActivity> controller = Robolectric.buildActivity(BackPostureActivity.class);
        try {
            controller.setup();
            fail("the ads decision passed its gate");
        } catch (RuntimeException e) {
            assertTrue(stoppedIn(e, "unnamed.IntegrityChecker9"));
        }

        BackPostureActivity screen = controller.get();
        assertTrue(screen.contentFragment instanceof PosturePictureFragment);
        assertEquals(screen.getString(com.mc.amazfit1.R.string.main_tab_back_posture), screen.title);
    }
}
