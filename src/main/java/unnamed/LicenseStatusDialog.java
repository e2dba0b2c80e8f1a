package unnamed;

import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.ls.LSActivity;

/**
 * Told on the licence screen when the store holds no licence purchase: says so, and offers the
 * licence help page that fits the stored licence state (LSActivity.resolveLicenseState).
 */
public final class LicenseStatusDialog {
    public final LSActivity activity;
    public final int licenseState;

    public LicenseStatusDialog(LSActivity activity, int licenseState) {
        this.activity = activity;
        this.licenseState = licenseState;
    }

    public final void show() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        new MaterialAlertDialogBuilder(this.activity)
                .setTitle(this.activity.getString(R.string.license_status))
                .setMessage(this.activity.getString(R.string.purchase_not_found))
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(this.activity.getString(R.string.read_more), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LSActivity.openLicenseHelp(licenseState, activity);
                    }
                })
                .show();
    }
}
