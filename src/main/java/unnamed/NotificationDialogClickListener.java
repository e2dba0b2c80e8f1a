/*
 * Dialog button handler whose action is fixed at construction by mode. Mode 0 saves a preference
 * that disables the notification self-check and hides the warning container in the fragment's
 * view. Any other mode opens the system notification-listener settings screen for a result with
 * request code 10048. The clicked button index passed to onClick is never read.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;

public final class NotificationDialogClickListener implements DialogInterface.OnClickListener {
    public final AppsNotificationFragment host;
    public final int mode;

    public NotificationDialogClickListener(AppsNotificationFragment appsNotificationFragment, int i) {
        this.mode = i;
        this.host = appsNotificationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        AppsNotificationFragment appsNotificationFragment = this.host;
        switch (i2) {
            case 0:
                PreferenceStore prefsHelper = PreferenceStore.INSTANCE;
                Context context = appsNotificationFragment.getContext();
                // Throws NullPointerException if INSTANCE is null, before the static putBoolean
                // runs.
                prefsHelper.getClass();
                PreferenceStore.putBoolean(context, "notificationSelfCheckDisable", true);
                View view = appsNotificationFragment.rootView;
                // A null rootView leaves the preference saved with nothing hidden.
                if (view != null) {
                    view.findViewById(R.id.containerNotificationWarning).setVisibility(8);
                    return;
                }
                return;
            default:
                // The fragment receives the outcome in onActivityResult under request code 10048,
                // so its result handling must use that same code.
                appsNotificationFragment.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10048);
                return;
        }
    }
}
