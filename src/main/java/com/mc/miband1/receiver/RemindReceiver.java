package com.mc.miband1.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ReminderAction;

/**
 * Receives the app's alarms (reminders, timers, smart alarms, reconnect and heart-monitor checks,
 * the notification actions of a shown reminder). The "type" extra is the code ReminderAction
 * turns into the command for the service; the work runs off the main thread.
 */
public final class RemindReceiver extends BroadcastReceiver {
    /**
     * First code of the reminder range (7000-7999) that ReminderAction sends by name.
     */
    public static final int REMIND_FLAG = 7000;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        int type = intent.getIntExtra("type", 0);
        final PendingResult pendingResult = goAsync();
        final ReminderAction action = new ReminderAction(this, context.getApplicationContext(), type, intent);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    action.run();
                } finally {
                    pendingResult.finish();
                }
            }
        }).start();
    }
}
