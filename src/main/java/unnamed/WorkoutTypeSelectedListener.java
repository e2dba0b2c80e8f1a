package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The workout type picked for the workouts synced without the app: mode 0 for walks, 1 for other
 * exercise. It is stored when the settings screen is saved.
 */
public final class WorkoutTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SettingsActivity activity;
    public final Spinner spinner;
    public final int mode;

    public WorkoutTypeSelectedListener(SettingsActivity activity, Spinner spinner, int mode) {
        this.activity = activity;
        this.spinner = spinner;
        this.mode = mode;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        Object item = this.spinner.getItemAtPosition(position);
        if (!(item instanceof IntKey)) {
            return;
        }
        int type = ((IntKey) item).value;
        if (this.mode == 0) {
            this.activity.workoutTypeAutoSyncWalking = type;
        } else {
            this.activity.workoutTypeAutoSyncExercise = type;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
