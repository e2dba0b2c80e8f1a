package unnamed;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.CustomViewPager;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Work of the settings screen. mode 0: asks for the workout time offset, in minutes (negative
 * for earlier), and stores it at once so its row shows it; 7 and 8: colour choosers for the
 * custom widget theme (background, text), kept on the screen until it is saved; 11: shows the
 * power mode row (opened with "enableSecureMode"); 2, 4 and 6 are the help buttons of the zen
 * mode, auth key and Strava manual login dialogs: they open the help centre.
 * Modes 1 and 3 (background work after auto backup is switched on and after a test
 * notification) and 5, 9 and 10 (rows shown for launch extras) stand for work that is not known;
 * they do nothing.
 */
public final class SettingsRunnable implements Runnable {
    private final SettingsActivity activity;
    private final int mode;

    public SettingsRunnable(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (mode) {
            case 0:
                askWorkoutTimeOffset();
                return;
            case 2:
            case 4:
            case 6:
                activity.startActivity(new Intent(activity, HelpCenterActivity.class));
                return;
            case 7:
                ColorPickerDialog.show(activity, activity.widgetBackgroundColor, color -> {
                    activity.widgetBackgroundColor = color;
                    activity.updateWidgetThemeCustom();
                });
                return;
            case 8:
                ColorPickerDialog.show(activity, activity.widgetTextColor, color -> {
                    activity.widgetTextColor = color;
                    activity.updateWidgetThemeCustom();
                });
                return;
            case 11:
                PagerPostRunnable.showRow(activity, (CustomViewPager) activity.findViewById(R.id.container), R.id.relativePowerMode);
                return;
            default:
                // 1, 3, 5, 9, 10: see the class comment.
        }
    }

    private void askWorkoutTimeOffset() {
        EditText input = UiHelper.createEditText(activity, String.valueOf(activity.workoutTimeOffset));
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        new MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getString(R.string.minutes))
                .setView(UiHelper.wrapInLayout(activity, input))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int minutes;
                    try {
                        minutes = Integer.parseInt(input.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Stored in minutes: the workout parsers add offset * 60000 ms to the start time.
                    activity.workoutTimeOffset = minutes;
                    UserPreferences.getInstance(activity.getApplicationContext()).setWorkoutTimeOffset(activity.workoutTimeOffset);
                    activity.updateWorkoutTimeOffsetValue();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
