package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The buttons of a reminder screen's save prompt: kind 1 (yes) saves the reminder, kind 0 (no)
 * leaves without saving, handing back result 10015 with the shortcut flag as the back key does.
 */
public final class DialogBackClickHandler implements DialogInterface.OnClickListener {
    public final ReminderSettingsBaseActivity activity;
    public final int kind;

    public DialogBackClickHandler(ReminderSettingsBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReminderSettingsBaseActivity activity = this.activity;
        if (this.kind == 0) {
            Intent intent = AppUtils2.createIntent("10015");
            intent.putExtra("shortcut", activity.fromShortcut);
            activity.setResult(10015, intent);
            activity.finish();
            return;
        }
        activity.saveReminder();
    }
}
