/*
 * Carries a broadcast's context, intent and pending result to code that runs after the receiver
 * callback, then finishes the pending result. The constructor used sets the kind. The
 * three-argument form (kind 0) handles menstrual notification broadcasts. The four-argument form
 * (kind 1) passes the intent to SmsListener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mc.miband1.receiver.SmsListener;
import com.mc.miband1.ui.menstrual.MenstrualNotificationReceiver;

public final class ReceiverRunnable implements Runnable {
    public final int kind;
    public final Intent intent;
    public final Context context;
    /**
     * run finishes this in a finally block on both branches, so the broadcast is released even if
     * the handler throws.
     */
    public final BroadcastReceiver.PendingResult pendingResult;

    public ReceiverRunnable(BroadcastReceiver.PendingResult pendingResult, Context context, Intent intent) {
        this.kind = 0;
        this.intent = intent;
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        Intent intent = this.intent;
        Context context = this.context;
        switch (kind) {
            case 0:
                int defaultValue = MenstrualNotificationReceiver.DEFAULT_STATE;
                try {
                    // A null intent or any other action reschedules all notifications instead of
                    // handling a fired one.
                    if (intent != null && "com.mc.miband1.action.MENSTRUAL_NOTIFICATION_FIRE".equals(intent.getAction())) {
                        MenstrualNotificationScheduler.handleEvent(context, intent);
                    } else {
                        MenstrualNotificationScheduler.scheduleAll(context);
                    }
                    return;
                } finally {
                    pendingResult.finish();
                }
            default:
                try {
                    SmsListener.handleIntent(context, intent);
                    return;
                } finally {
                    pendingResult.finish();
                }
        }
    }

    /**
     * The parameter order differs from the first constructor: context and intent come before the
     * pending result.
     */
    public ReceiverRunnable(SmsListener smsListener, Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 1;
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }
}
