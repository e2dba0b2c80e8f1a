package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

/**
 * The check boxes of the running-workout panel on the workouts page (WorkoutsFragment2).
 * mode 0: "safe" (no interruptions while the workout runs) is stored, saved, and the new value is
 * sent to the service under extra "safe". mode 1: the screen is kept on, through the main screen.
 */
public final class WorkoutsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final WorkoutsFragment2 fragment;
    private final int mode;

    public WorkoutsCheckedChangeListener(WorkoutsFragment2 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (fragment.getContext() == null) {
            return;
        }
        if (mode == 0) {
            UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
            userPreferences.setWorkoutSafe(isChecked);
            userPreferences.savePreferences(fragment.getContext());
            Intent safeIntent = AppUtils2.createIntent("2bc18c84-9bb1-44bf-bc1a-8628bf52342b");
            safeIntent.putExtra("safe", isChecked);
            AppUtils2.sendIntent(fragment.getContext(), safeIntent);
        } else if (fragment.host instanceof MainAppActivity) {
            ((MainAppActivity) fragment.host).setKeepScreenOn(isChecked);
        }
    }
}
