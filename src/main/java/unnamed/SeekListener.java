package unnamed;

import android.content.Intent;
import android.widget.SeekBar;

import com.mc.miband1.model.UserPreferences;

/**
 * The workout settings seek bars of WorkoutsFragment: kind 0 the auto-pause speed, kind 1 the
 * slow-pace warning value (stored with the bar's 180 offset added back). Each change is saved,
 * announced to the workout service and shown in the bar's label.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final WorkoutsFragment fragment;
    public final int kind;

    public SeekListener(WorkoutsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        WorkoutsFragment fragment = this.fragment;
        UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
        if (this.kind == 0) {
            userPreferences.setWorkoutAutoPauseSpeed(progress);
            userPreferences.savePreferences(fragment.getContext());
            Intent intent = AppUtils2.createIntent("5f8611f6-1284-4a62-95f8-ed4a50bbec68");
            intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", progress);
            AppUtils2.sendIntent(fragment.getContext(), intent);
            fragment.updateAutoPauseText();
            return;
        }
        userPreferences.setWorkoutAssistancePaceSlowValue(progress + 180);
        userPreferences.savePreferences(fragment.getContext());
        AppUtils2.sendAction(fragment.getContext(), "1be9c7d5-a7f9-43b0-b6cf-27be94b7c5c2");
        fragment.updatePaceSlowText();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
