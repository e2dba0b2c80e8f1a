/*
 * Gives TaskerUploadPictureActivity a Locale-style bundle holding a version code, a password and a
 * picture URI, and expects setup to throw from unnamed.PictureDeviceChecker. The partly created
 * screen must still show the URI. Pressing Up must then set a result whose bundle keeps both the
 * URI and the password and whose blurb mentions the URI. Up is handled by calling
 * onOptionsItemSelected directly, so the result is set even though setup never completed.
 */
package com.mc.miband1.ui.tasker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** Job 67 (upload picture to band): the Tasker edit screen shows the saved picture, stops at its gate, and saves the picture into the Locale bundle. */
@RunWith(RobolectricTestRunner.class)
public class TaskerUploadPictureActivityTest {
    /**
     * Extra key under which the edit screen receives the saved bundle and returns the new one.
     */
    private static final String BUNDLE = "com.twofortyfouram.locale.intent.extra.BUNDLE";
    private static final String PICTURE = "com.mc.miband.extra.PICTURE_URI";

    @Test
    public void savedPictureIsShownAndSavedBackIntoTheBundle() {
        Bundle saved = new Bundle();
        saved.putInt("com.mc.miband.extra.INT_VERSION_CODE", 1);
        saved.putString("password", "pw");
        saved.putString(PICTURE, "content://pictures/1");
        ActivityController<TaskerUploadPictureActivity> controller =
                Robolectric.buildActivity(TaskerUploadPictureActivity.class, new Intent().putExtra(BUNDLE, saved));
        boolean refused = false;
        try {
            controller.setup();
        } catch (RuntimeException gate) {
            // Only the class in the top stack frame counts. An exception thrown anywhere else, or
            // no exception at all, leaves refused false and fails the assertion below.
            refused = gate.getStackTrace()[0].getClassName().equals("unnamed.PictureDeviceChecker");
        }
        assertTrue("the picture gate (blanked key strings) refuses", refused);
        TaskerUploadPictureActivity screen = controller.get();
        assertEquals("content://pictures/1", screen.pictureUriText.getText().toString());

        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

        Intent result = shadowOf(screen).getResultIntent();
        Bundle bundle = result.getBundleExtra(BUNDLE);
        assertEquals("content://pictures/1", bundle.getString(PICTURE));
        // Nothing in the test sets the password again, so it has to come through the round trip
        // from the incoming bundle.
        assertEquals("pw", bundle.getString("password"));
        assertTrue(result.getStringExtra("com.twofortyfouram.locale.intent.extra.BLURB").contains("content://pictures/1"));
        assertTrue(screen.isFinishing());
    }
}
