/*
 * Runnable that shows one of two alert dialogs on owner.activity, with kind choosing which. Kind 0
 * shows the self-check failure message with a ClickActionListener2 on its button. Any other kind
 * shows the success message under the notice title with a DialogClickListener11. Because it builds
 * and shows dialogs, it has to run on the main thread.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

public final class SelfCheckDialogRunnable implements Runnable {
    public final int kind;
    public final SettingsActionRunnable2 owner;

    public SelfCheckDialogRunnable(SettingsActionRunnable2 settingsActionRunnable2, int kind) {
        this.kind = kind;
        this.owner = settingsActionRunnable2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        SettingsActionRunnable2 owner = this.owner;
        switch (kind) {
            case 0:
                new MaterialAlertDialogBuilder(owner.activity).setMessage(owner.activity.getString(R.string.help_notification_selfcheck_failed_message)).setTitle(owner.activity.getString(R.string.help_notification_selfcheck_failed_title)).setIconAttribute(16843605).setPositiveButton(17039370, new ClickActionListener2(this, 2)).show();
                return;
            default:
                new MaterialAlertDialogBuilder(owner.activity).setMessage(owner.activity.getString(R.string.help_notification_selfcheck_ok_message)).setTitle(owner.activity.getString(R.string.notice_alert_title)).setIconAttribute(16843605).setPositiveButton(17039370, new DialogClickListener11(10)).show();
                return;
        }
    }
}
