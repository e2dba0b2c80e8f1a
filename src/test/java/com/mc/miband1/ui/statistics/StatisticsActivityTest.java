/*
 * Opens StatisticsActivity with the extra tab=current and checks that the tab host starts on index
 * 3, then uses the reset menu item. A receiver on the local broadcast manager records the action
 * name in each request sent to the data side. The list must stay empty after the menu item alone,
 * and it must hold the reset action only after the confirmation dialog's positive button is
 * pressed and the main looper has run.
 */
package com.mc.miband1.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTabHost;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Job 70 (usage statistics): the screen opens on the asked tab and a confirmed reset asks the data side to clear the counters. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    @Test
    public void opensOnTheCurrentTabAndAConfirmedResetIsSent() {
        Application app = RuntimeEnvironment.getApplication();
        StatisticsActivity screen = Robolectric.buildActivity(StatisticsActivity.class,
                new Intent(app, StatisticsActivity.class).putExtra("tab", "current")).setup().get();
        FragmentTabHost tabs = screen.findViewById(android.R.id.tabhost);
        // The string extra current must resolve to tab index 3.
        assertEquals(3, tabs.getCurrentTab());

        // The reset is a request to the data side: a local broadcast fd6db777… naming the action.
        List<String> requested = new ArrayList<>();
        // The receiver is registered with LocalBroadcastManager, not the application, so only
        // requests sent through the local manager are captured.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                requested.add(intent.getStringExtra("f2a4e808-c6d3-479d-abf7-273db1899b5b"));
            }
        }, new IntentFilter("fd6db777-2167-4d07-b4b8-8ee5a209e803"));

        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_reset_all));
        // The menu item alone must only open the confirmation; nothing may be requested yet.
        assertTrue(requested.isEmpty());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted to the main looper, including local broadcast
        // delivery, before the list is read.
        ShadowLooper.idleMainLooper();

        boolean sent = requested.contains("aed3db7f-8f8b-40fb-bf03-4231052ea80b");
        assertTrue(sent);
    }
}
