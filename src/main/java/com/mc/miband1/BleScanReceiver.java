/*
 * Broadcast receiver that, at most once every 20 seconds per process, cancels the scheduled scan
 * and then sends an action through AppUtils2.
 */
package com.mc.miband1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUtils2;
import unnamed.BleScanManager;

public class BleScanReceiver extends BroadcastReceiver {

    public static long lastScanTime;

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Ignore broadcasts arriving within 20 seconds of the last handled one
            if (intent == null || (System.currentTimeMillis() - lastScanTime) <= 20000)
                return;
            lastScanTime = System.currentTimeMillis();
            BleScanManager.INSTANCE.cancelScheduledScan(context);
            AppUtils2.sendAction(context, "ecd4483c-5db0-44c8-bbee-bd8bcb22811d");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
