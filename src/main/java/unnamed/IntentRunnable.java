/*
 * Runs one deferred action for NotificationControlReceiver, chosen by the mode given at
 * construction. Mode 0 turns the intent's extras into a media-key call on the receiver's service;
 * any other mode forwards the intent through the service's application context.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.NotificationControlReceiver;

public final class IntentRunnable implements Runnable {
    public final int mode;
    public final Intent intent;
    public final NotificationControlReceiver activityRef;

    @Override
    public final void run() {
        int mode = this.mode;
        Intent intent = this.intent;
        NotificationControlReceiver notificationControlReceiver = this.activityRef;
        switch (mode) {
            case 0: {
                // A missing extra reads as -1 and is passed on as is, together with a false flag.
                int modeExtra = intent.getIntExtra("mode", -1);
                int actionExtra = intent.getIntExtra("action", -1);
                AudioPlayerStatus.INSTANCE.handleMediaKey(notificationControlReceiver.service, modeExtra, actionExtra, false);
                return;
            }
            default:
                AppUtils2.sendIntent(notificationControlReceiver.service.getApplicationContext(), intent);
                return;
        }
    }

    public IntentRunnable(NotificationControlReceiver notificationControlReceiver, Intent intent, int mode) {
        this.mode = mode;
        this.intent = intent;
        this.activityRef = notificationControlReceiver;
    }
}
