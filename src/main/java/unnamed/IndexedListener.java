package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.workouts.WorkoutEditActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;
import com.mc.miband1.ui.workouts.WorkoutNewManualActivity;

/**
 * Spinner selection listener; kind picks which setting the selected position goes to and owner and arg are cast to the types that kind expects.
 * As the listener of a choice dialog (onSelected), kind 9 is the data export file format that a
 * MapInitRunnable offers (owner).
 */
public final class IndexedListener extends BaseEventListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object target;

    public IndexedListener(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.target = owner;
    }

    public IndexedListener(Object owner, int kind) {
        this(kind, owner, null);
    }
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // The picked vibration pattern is read from the spinner on save; its options follow now.
                ((AppSettingsBaseActivity) this.owner).updateVibrationPatternVisibility();
                return;
            case 1:
                // The icon spinner of the app settings screen: the rows that depend on the icon
                // type follow the pick.
                ((AppSettingsV2Activity) ((TaskRunnable5) this.owner).holder).updateVisibilityByIconType();
                return;
            case 5:
                ((ReminderSettingsBaseActivity) this.owner).updateVibrationOptions();
                return;
            case 8:
                ((VibrationSettingsActivity) this.owner).updateVibrationPanels();
                return;
            case 3:
            case 4: {
                // The runner assistance distance of the workout screens, stored in meters.
                Context context = ((Fragment) this.owner).getContext();
                UserPreferences userPreferences = UserPreferences.getInstance(context);
                userPreferences.setWorkoutAssistanceRunner(WorkoutNewActivity.runnerSpinnerToMeters((Spinner) this.arg, position));
                userPreferences.savePreferences(context);
                return;
            }
            case 9: {
                // The edited workout takes the picked type, and its icon follows.
                WorkoutEditActivity workoutEditActivity = (WorkoutEditActivity) this.owner;
                workoutEditActivity.workout.setType(((IntKey) ((Spinner) this.arg).getSelectedItem()).value);
                workoutEditActivity.loadWorkoutImage();
                return;
            }
            case 10:
                ((WorkoutNewActivity) this.owner).loadWorkoutIcon((WorkoutTypeAdapter3) this.arg, position);
                return;
            case 11: {
                WorkoutNewManualActivity workoutNewManualActivity = (WorkoutNewManualActivity) this.owner;
                workoutNewManualActivity.workoutType = ((IntKey) ((Spinner) this.arg).getSelectedItem()).value;
                workoutNewManualActivity.loadWorkoutTypeIcon();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Kind 9: the picked file format (0 XLSX, 1 CSV) becomes the data export format.
     */
    @Override
    public final void onSelected(Selectable selectable) {
        if (this.kind == 9) {
            ServiceLinkClickListener clickListener = (ServiceLinkClickListener) ((MapInitRunnable) this.owner).target;
            Context context = clickListener.fragment.getContext();
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            userPreferences.setDataExportFileFormat(selectable.getType());
            userPreferences.savePreferences(context);
        }
    }
}
