package unnamed;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

/**
 * Shows the result of the notification self-check that AppsNotificationFragment runs (ActionTask3
 * kind 7), as SelfCheckDialogRunnable does for the settings screen. Kind 0 is the failure dialog:
 * its button opens the notification-access settings (ClickDispatcher3 kind 8, which reaches the
 * fragment through target.target). Any other kind is the success dialog, shown only when the test
 * asked for a confirmation.
 */
public final class UiCallbackC implements Runnable {
    public final ActionTask3 target;
    public final boolean confirmation;
    public final int kind;

    public UiCallbackC(ActionTask3 target, boolean confirmation, int kind) {
        this.target = target;
        this.confirmation = confirmation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = ((AppsNotificationFragment) this.target.target).getContext();
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.help_notification_selfcheck_failed_title)).setMessage(context.getString(R.string.help_notification_selfcheck_failed_message)).setIconAttribute(android.R.attr.alertDialogIcon).setPositiveButton(android.R.string.ok, new ClickDispatcher3(this, 8)).show();
                return;
            default:
                if (this.confirmation) {
                    new MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.notice_alert_title)).setMessage(context.getString(R.string.help_notification_selfcheck_ok_message)).setIconAttribute(android.R.attr.alertDialogIcon).setPositiveButton(android.R.string.ok, new DialogClickListener11(10)).show();
                }
        }
    }
}
