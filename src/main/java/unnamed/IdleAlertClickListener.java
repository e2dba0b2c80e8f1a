/*
 * Dialog button handler for IdleAlertActivity. Its kind picks the action: 0 closes the activity,
 * and any other kind confirms the idle alert.
 */
package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.tools.IdleAlertActivity;

public final class IdleAlertClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final IdleAlertActivity activity;

    public IdleAlertClickListener(IdleAlertActivity idleAlertActivity, int i) {
        this.kind = i;
        this.activity = idleAlertActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The clicked button index n is ignored; only the kind fixed at construction matters.
        switch (this.kind) {
            case 0:
                this.activity.finish();
                break;
            default:
                IdleAlertActivity idleAlertActivity = this.activity;
                int requestCode = IdleAlertActivity.requestCode;
                idleAlertActivity.confirmIdleAlert();
                break;
        }
    }
}
