package com.mc.miband1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.HealthReminders;

/**
 * Receives the health reminder alarms and their snooze action, and the boot and clock changes
 * after which every reminder is scheduled again. The database work runs off the main thread.
 */
public final class HealthReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final PendingResult pendingResult = goAsync();
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HealthReminders.handleReminderBroadcast(appContext, intent);
                } finally {
                    pendingResult.finish();
                }
            }
        }).start();
    }
}
