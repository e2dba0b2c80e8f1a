package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The "contact me" button of the settings screen's import error dialog: it opens a mail to
 * support that carries the error details, as showImportError does when the dialog fails.
 */
public final class ContactSupportClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final String details;

    public ContactSupportClickListener(SettingsActivity activity, String details, boolean unused, int kind) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUtils.contactSupport(activity.getApplicationContext(), details);
    }
}
