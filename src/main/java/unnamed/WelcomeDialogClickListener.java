/*
 * Dialog button listener whose action is fixed at construction by which: 0 clicks the welcome
 * screen's import-backup button, and any other value opens the system location settings for a
 * result.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mc.amazfit1.R;

public final class WelcomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final WelcomeFragment owner;

    public WelcomeDialogClickListener(final WelcomeFragment owner, final int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.which) {
            default:
                this.owner
                        .startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 10073);
                break;
            case 0:
                // getView() is null before the view is created or after it is destroyed; in that
                // case the click does nothing.
                if (this.owner.getView() != null) {
                    this.owner.getView().findViewById(R.id.buttonWelcomeImportBackup).performClick();
                    break;
                }
                break;
        }
    }
}
