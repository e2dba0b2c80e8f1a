/*
 * Drives the watchfaces screen through picking a custom file. The custom navigation item must open
 * a chooser, under request code 10037, that wraps a GET_CONTENT intent. A content URI fed back as
 * the chooser's result must then start the upload activity with that URI and with the same number
 * in its privateMode extra.
 */
package com.mc.miband1.ui.watchfaces;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 61 (watchfaces): a custom watchface file picked from the menu goes to the upload screen. */
@RunWith(RobolectricTestRunner.class)
public class WatchfacesActivityTest {

    @Test
    public void pickedCustomFileOpensTheUploadScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores a freshly built preferences object before the screen starts, so the screen reads
        // saved preferences.
        new UserPreferences(app, false).savePreferences(app);
        WatchfacesActivity screen = Robolectric.buildActivity(WatchfacesActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        // Clearing here means the next started activity read below is the one the click launched,
        // not one from setup.
        shadow.clearNextStartedActivities();

        screen.findViewById(R.id.navigationCustom).performClick();
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals(10037, chooser.requestCode);
        // The chooser carries the real picker intent in EXTRA_INTENT.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri file = Uri.parse("content://files/face.bin");
        // receiveResult matches the chooser intent to its request code and delivers RESULT_OK with
        // the picked URI as data.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));

        Intent upload = shadow.getNextStartedActivity();
        assertEquals(AmazfitWatchfaceUploadActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(file, upload.getParcelableExtra("installFromURI"));
        // The request code 10037 itself travels on as privateMode.
        assertEquals(10037, upload.getIntExtra("privateMode", 0));
    }
}
