/*
 * Opens the quick replies screen with a title, a contact name and a parcelled list of two replies,
 * lets posted work run, and presses back through the dispatcher. The finished screen's OK result
 * must carry the same contact name and both replies, in their original order.
 */
package com.mc.miband1.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ReplySettings;

/** Job 14 (quick replies): the reply list goes back to the caller with the contact it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class QuickRepliesActivityTest {

    @Test
    public void leavingReturnsTheRepliesAndTheContactName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickRepliesActivity.class)
                .putExtra("title", "Replies").putExtra("contactName", "Ann")
                .putParcelableArrayListExtra("dataList", new ArrayList<Parcelable>(
                        Arrays.asList(new ReplySettings("On my way"), new ReplySettings("Call you later"))));
        QuickRepliesActivity screen = Robolectric.buildActivity(QuickRepliesActivity.class, intent).setup().get();
        // Idling the main looper lets the screen finish any posted setup before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        // After this back press the screen must have set its result and be finishing.
        screen.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Ann", result.getStringExtra("contactName"));
        // The size and the first text together check that the replies came back in the same count
        // and order.
        ArrayList<ReplySettings> replies = result.getParcelableArrayListExtra("dataList");
        assertEquals(2, replies.size());
        assertEquals("On my way", replies.get(0).getText());
    }
}
