/*
 * Hands each broadcast that has a non-null context to MenstrualNotificationScheduler's executor.
 * goAsync keeps the broadcast open after onReceive returns, and the PendingResult is passed along
 * with the context and intent.
 */
package com.mc.miband1.ui.menstrual;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ReceiverRunnable;
import unnamed.MenstrualNotificationScheduler;

public class MenstrualNotificationReceiver extends BroadcastReceiver {

    public static final int DEFAULT_STATE = 0;

    @Override public final void onReceive(Context context, Intent intent) {
        // A null context returns at once, before goAsync is called.
        if (context == null) {
            return;
        }
        final PendingResult pendingResult = goAsync();
        MenstrualNotificationScheduler.executor.execute(
                new ReceiverRunnable(pendingResult, context, intent));
    }

}
