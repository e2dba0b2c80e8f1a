package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;

/**
 * Buttons of the failed notification self-check dialog of AppsFragment, as
 * NotificationDialogClickListener is for AppsNotificationFragment. Mode 0 (hide) turns the
 * self-check warning off for good and hides it; any other mode opens the system's notification
 * access settings.
 */
public final class HelpDialogListener implements DialogInterface.OnClickListener {
    public final AppsFragment host;
    public final int mode;

    public HelpDialogListener(AppsFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppsFragment fragment = this.host;
        if (this.mode == 0) {
            Context context = fragment.getContext();
            PreferenceStore.putBoolean(context, "notificationSelfCheckDisable", true);
            View view = fragment.rootView;
            if (view != null) {
                view.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);
            }
            return;
        }
        fragment.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 10048);
    }
}
