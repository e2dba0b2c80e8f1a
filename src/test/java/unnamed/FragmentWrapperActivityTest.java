package unnamed;

import static com.mc.miband1.JobStops.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ViewGroup;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.main10.notif.AppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 74 (ads): a wrapped screen (here the apps screen) sets up its ad manager, then the ads decision stops at its
 * licence gate, IntegrityChecker9, on its blank hidden table: no banner is created or put in the bottom container.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentWrapperActivityTest {

    @Test
    public void adsDecisionStopsAtItsGateBeforeAnyBanner() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        ActivityController<AppsActivity> controller = Robolectric.buildActivity(AppsActivity.class);
        try {
            controller.setup();
            fail("the ads decision passed its gate");
        } catch (RuntimeException e) {
            // Gate: IntegrityChecker9.runPeriodicCheck, called by FragmentWrapperActivity.onCreate's ads decision.
            assertTrue(stoppedIn(e, "unnamed.IntegrityChecker9"));
        }

        AppsActivity screen = controller.get();
        assertNotNull(screen.adManager);
        assertNull(screen.adManager.bannerAd);
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.containerBottom)).getChildCount());
    }
}
