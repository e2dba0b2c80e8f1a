/*
 * Checks a battery widget refresh without a licence. It sets BatteryWidget's static request flags
 * and runs the refresh action's UiUpdateTask2 directly. It then expects no battery time recorded,
 * the request flag left set and no toast shown.
 */
package com.mc.miband1.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.UiUpdateTask2;

/** Job 81 (widget refresh): a widget's refresh request reaches the licence gate, and unlicensed nothing is refreshed. */
@RunWith(RobolectricTestRunner.class)
public class WidgetReceiverTest {

    /**
     * The flags are static and outlive a single test, so they are cleared after each one.
     */
    @After
    public void clearWidgetFlags() {
        BatteryWidget.refreshRequested = false;
        BatteryWidget.showRefreshToast = false;
    }

    @Test
    public void unlicensedBatteryRefreshIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        String refresh = "a8c917b5-549d-4e24-a7d0-8cf550d5c671";
        // The action is first shown to be known, so the ignored refresh cannot be put down to an
        // unrecognised action.
        assertTrue(WidgetReceiver.isKnownAction(refresh));
        BatteryWidget.refreshRequested = true;
        BatteryWidget.showRefreshToast = true;
        WidgetReceiver receiver = new WidgetReceiver();

        // the work onReceive hands to its thread
        new UiUpdateTask2(receiver, app, refresh, new Intent(refresh)).run();
        ShadowLooper.idleMainLooper();

        // A zero lastBatteryTime, a still-set request flag and no toast together show that nothing
        // was refreshed.
        assertEquals(0L, receiver.lastBatteryTime);
        assertTrue(BatteryWidget.refreshRequested);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
