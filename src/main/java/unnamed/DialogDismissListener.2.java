package unnamed;

import android.content.DialogInterface;

/**
 * Kind 0 closes the activity without saving. Every other kind saves the settings and then
 * finishes.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CustomVibrationBaseActivity activity;

    public DialogDismissListener(CustomVibrationBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.saveSettingsAndFinish();
                this.activity.finish();
                return;
        }
    }
}
