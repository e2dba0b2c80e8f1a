package com.mc.miband1.ui.ls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 73 (licence status screen): the screen gets its title and hides both PRO status icons, then stops where
 * refreshLicenseViews looks up the order-id text under a hidden (blank) resource name, before any status is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LSActivityTest {

    @Test
    public void licenceScreenStopsAtTheHiddenOrderIdText() {
        ActivityController<LSActivity> controller = Robolectric.buildActivity(LSActivity.class);
        try {
            controller.setup();
            fail("the licence screen read its hidden order-id text");
        } catch (RuntimeException e) {
            // Stop: LSActivity.refreshLicenseViews, getIdentifier on the blank hidden name.
            assertTrue(stoppedIn(e, LSActivity.class.getName(), "refreshLicenseViews"));
        }

        LSActivity screen = controller.get();
        assertEquals(screen.getString(R.string.license_status), screen.getSupportActionBar().getTitle());
        assertEquals(View.GONE, screen.findViewById(R.id.imageViewPROLicenseStatusOk).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.imageViewPROLicenseStatusNo).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buttonRecoverPRO).getVisibility());
    }

    private static boolean stoppedIn(Throwable t, String className, String method) {
        for (; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().equals(className) && frame.getMethodName().equals(method)) {
                    return true;
                }
            }
        }
        return false;
    }
}
