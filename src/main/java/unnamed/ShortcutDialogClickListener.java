/*
 * Handles a VibrationSettingsActivity dialog button according to kind: kind 0 cancels and any
 * other kind saves and closes.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class ShortcutDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final VibrationSettingsActivity activity;

    public ShortcutDialogClickListener(VibrationSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Even when cancelling, the activity hands back its current shortcut in the result
                // intent before it finishes.
                Intent data = new Intent();
                data.putExtra("shortcut", activity.shortcut);
                activity.setResult(Activity.RESULT_CANCELED, data);
                activity.finish();
                break;
            default:
                activity.saveAndClose();
        }
    }
}
