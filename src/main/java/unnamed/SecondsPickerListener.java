/*
 * Dialog click handler that opens a number-input dialog for a value in seconds, prefilled from the
 * settings' current config value and titled with the stored label. The dialog gets a
 * TextViewUpdater built from this listener together with its callback, anchor view, settings and
 * key.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.mc.amazfit1.R;

public final class SecondsPickerListener implements DialogInterface.OnClickListener {
    public final FieldIntSetter callback;
    public final String key;
    public final String labelText;
    public final ReminderSettingsBaseActivity unitsHolder;
    public final View anchorView;
    public final SettingsHolder3 settings;

    public SecondsPickerListener(ExercisePickerListener exercisePickerListener, ReminderSettingsBaseActivity activity, String labelText, SettingsHolder3 settings, FieldIntSetter callback, View anchorView, String key) {
        this.unitsHolder = activity;
        this.labelText = labelText;
        this.settings = settings;
        this.callback = callback;
        this.anchorView = anchorView;
        this.key = key;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked button index is ignored, so any click opens the dialog; the activity
        // supplies both the context and the seconds unit string.
        ReminderSettingsBaseActivity activity = this.unitsHolder;
        UiHelper.KIND_24.showNumberInputDialog(activity, this.labelText, activity.getString(R.string.seconds), this.settings.config.value, new TextViewUpdater(this, this.callback, this.anchorView, this.settings, this.key));
    }
}
