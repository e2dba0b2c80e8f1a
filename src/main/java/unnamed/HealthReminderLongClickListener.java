/*
 * Shows a confirmation dialog. Its OK button is handled by DialogClickHandler4 kind 0 with the
 * activity and the reminder; its cancel button has no listener and only dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.health.HealthReminderListActivity;

/**
 * Long press on a reminder row: asks to delete it; OK cancels and deletes it and reloads the list.
 */
public final class HealthReminderLongClickListener implements View.OnLongClickListener {
    public final HealthReminderListActivity activity;
    public final HealthReminder reminder;

    public HealthReminderLongClickListener(HealthReminderListActivity activity, HealthReminder reminder) {
        this.activity = activity;
        this.reminder = reminder;
    }

    @Override
    public final boolean onLongClick(View view) {
        new MaterialAlertDialogBuilder(this.activity)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(android.R.string.ok, new DialogClickHandler4(0, this.activity, this.reminder))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
