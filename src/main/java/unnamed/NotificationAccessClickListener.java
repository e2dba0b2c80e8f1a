/*
 * Handles a dialog button press in AppsActivity, acting according to the type given at
 * construction. Type 0 opens a second confirmation dialog about disabling notification access, and
 * any other type opens the system notification listener settings screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.notif.AppsActivity;

public final class NotificationAccessClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final AppsActivity activity;

    public NotificationAccessClickListener(AppsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        AppsActivity current = this.activity;
        switch (type) {
            case 0:
                (new MaterialAlertDialogBuilder(current))
                        .setMessage(current.getString(R.string.confirm_disable_notification_access))
                        .setTitle(current.getString(R.string.confirm))
                        .setIconAttribute(android.R.attr.alertDialogIcon).setCancelable(true)
                        .setPositiveButton(android.R.string.yes, new DialogClickListener5(this, 1))
                        .setNegativeButton(android.R.string.cancel, new DialogCancelListener2(this, 16))
                        .show();
                return;
            default:
                // The result comes back to the activity's onActivityResult with request code
                // 10048.
                current.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10048);
                return;
        }
    }
}
