/*
 * Receives widget-related broadcasts and hands each one, along with this receiver instance, to a
 * UiUpdateTask2 running on a new thread. Broadcasts without an action are dropped. isKnownAction
 * is a static test of whether an action string matches any of the update, refresh or mode-change
 * actions listed in it.
 */
package com.mc.miband1.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppStrings;
import unnamed.UiUpdateTask2;

public class WidgetReceiver extends BroadcastReceiver {

    /**
     * Public per-category timestamps kept on the receiver instance, which is passed to
     * UiUpdateTask2 so that task can reach them.
     */
    public long lastStepsTime;
    public long lastSleepTime;
    public long lastHeartTime;
    public long lastBatteryTime;
    public long lastAlarmTime;
    public long lastWeightTime;
    public long lastDashboardRefresh;
    public long lastCaloriesRefresh;

    /**
     * True only on an exact match with one of the listed actions; this includes the action
     * SwitchModeWidget sends after cycling the mode. A null action returns false.
     */
    public static boolean isKnownAction(String action){

        return "998806ff-c8ea-45cb-8e07-57f899f77cbe".equals(action)
                || ((String) AppStrings.actionSupplier.get()).equals(action)
                || "com.mc.miband.uiSleepRefresh".equals(action)
                || "a8c917b5-549d-4e24-a7d0-8cf550d5c671".equals(action)
                || "4f2c731a-353d-4ff9-bbe0-115bb473122c".equals(action)
                || "6df58f55-d07e-413c-bdf8-7189896169b1".equals(action)
                || AppStrings.updateAction.equals(action)
                || "6ac89796-deec-4c45-8cce-0bdbc55e86fe".equals(action)
                || AppStrings.refreshAction.equals(action);

    }

    @Override
    public final void onReceive(final Context context, Intent intent) {
        final String action = intent.getAction();
        // Without an action there is nothing to dispatch, so the broadcast is ignored.
        if (action == null){
            return;
        }
        try {
            // onReceive runs on the main thread, so the update work is moved to a separate thread;
            // if starting the thread fails, the error is only printed.
            Thread thread = new Thread(new UiUpdateTask2(this, context, action, intent));
            thread.start();
        } catch (Throwable ee) {
            ee.printStackTrace();
        }
    }

}
