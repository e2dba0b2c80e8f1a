package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * One UI step of an encrypted backup import, posted by ActivityResultHandler2's backup branch:
 * 1 the backup's settings are loaded (the progress moves on), 2 the import is done and the app
 * restarts through the exit intent, 0 the import failed.
 */
public final class UiRunnable implements Runnable {
    public final ActivityResultHandler2 owner;
    public final int kind;

    public UiRunnable(ActivityResultHandler2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SettingsActivity activity = ((NakImportRunnable) this.owner.target3).activity;
        // Nothing is touched once the activity is finishing or destroyed.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        Dialog dialog = activity.progressDialog;
        switch (this.kind) {
            case 1:
                if (dialog != null) {
                    activity.progressDialog.incrementProgressBy(50);
                }
                return;
            case 2:
                if (dialog != null && dialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                activity.startActivity(ApplicationMC.createExitIntent(activity));
                Toast.makeText(activity.getApplicationContext(), R.string.settings_import_done_reopenapp, Toast.LENGTH_LONG).show();
                activity.finish();
                return;
            default:
                if (dialog != null && dialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                Toast.makeText(activity, "Unable to import file. Be sure you have select a correct backup file.", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
