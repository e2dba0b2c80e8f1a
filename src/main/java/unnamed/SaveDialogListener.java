package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;

/**
 * Buttons of the save dialog of the vibration pattern editor: kind 1 saves (saveResult) and closes, any other kind
 * closes without saving.
 */
public final class SaveDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final CustomVibrationBandActivity activity;

    public SaveDialogListener(CustomVibrationBandActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.saveResult();
        }
        activity.finish();
    }
}
