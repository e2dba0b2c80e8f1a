/*
 * A seek-bar listener whose mode picks what happens on each progress change. Modes 0 and 1 save a
 * workout preference for a WorkoutsFragment3, announce the change by intent, and refresh that
 * fragment's label. Any other mode passes the progress to a ButtonModeSettingsActivity. Touch
 * start and stop are ignored.
 */
package unnamed;

import android.content.Intent;
import android.widget.SeekBar;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.button.ButtonModeSettingsActivity;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final Object target;

    public SeekBarChangeHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, final int progress, boolean b) {
        switch (mode) {
            case 0: {
                final WorkoutsFragment3 workoutsFragment3 = (WorkoutsFragment3) target;
                final UserPreferences instance = UserPreferences.getInstance(workoutsFragment3.getContext());
                instance.setWorkoutAutoPauseSpeed(progress);
                instance.savePreferences(workoutsFragment3.getContext());
                // The intent also carries the new speed as an extra, so receivers get the value
                // without reading preferences.
                final Intent intent = AppUtils2.createIntent("5f8611f6-1284-4a62-95f8-ed4a50bbec68");
                intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", progress);
                AppUtils2.sendIntent(workoutsFragment3.getContext(), intent);
                workoutsFragment3.updateAutoPauseText();
                return;
            }

            case 1: {
                final WorkoutsFragment3 workoutsFragment5 = (WorkoutsFragment3) target;
                final UserPreferences instance3 = UserPreferences.getInstance(workoutsFragment5.getContext());
                // The stored slow pace is the bar position plus 180, so progress 0 saves 180 and
                // progress 60 saves 240.
                instance3.setWorkoutAssistancePaceSlowValue(progress + 180);
                instance3.savePreferences(workoutsFragment5.getContext());
                // Unlike mode 0, only a bare action is sent here, with no value attached.
                AppUtils2.sendAction(workoutsFragment5.getContext(), "1be9c7d5-a7f9-43b0-b6cf-27be94b7c5c2");
                workoutsFragment5.updatePaceSlowText();
                return;
            }

            default:
                ButtonModeSettingsActivity activity = (ButtonModeSettingsActivity) target;
                activity.updateProgress(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
