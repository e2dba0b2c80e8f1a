/*
 * One checked-change listener shared by several screens, where mode picks how the target is cast
 * and what the new checked state updates. Modes 0 to 4 each have their own branch, and every other
 * value falls through to the ParcelableItem branch. Mode 4 is the only branch that reads the
 * button itself.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.mc.miband1.ui.workouts.WorkoutExercisesActivity;

public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedChangeListener2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                // The new checked state is not read here; the activity recomputes its status text
                // on its own.
                int i = AppSettingsBaseActivity.EMPTY_FLAG;
                ((AppSettingsBaseActivity) this.target).updateEnabledStatusText();
                return;
            case 1:
                // The chip's own check listener, which the served Chip installs itself; nothing in the
                // app creates this kind, so it does nothing.
                return;
            case 2:
                ByteFlagHolder byteFlagHolder = (ByteFlagHolder) this.target;
                CharMap charMap = CharMapRegistry.shared;
                // Only the boolean is written; the other local values are read and not used.
                byteFlagHolder.flag = z;
                return;
            case 3:
                ((CardItem) this.target).enabled = z;
                return;
            case 4:
                WorkoutExercisesActivity workoutExercisesActivity = (WorkoutExercisesActivity) this.target;
                int i2 = WorkoutExercisesActivity.DEFAULT_MODE;
                // Only a chip becoming checked changes the filter and refreshes the list;
                // unchecking does nothing. A null tag turns into the string "null".
                if (z) {
                    workoutExercisesActivity.selectedFilter = String.valueOf(compoundButton.getTag());
                    workoutExercisesActivity.refreshList(true);
                    return;
                }
                return;
            default:
                ((ParcelableItem) this.target).enabled = z;
                return;
        }
    }
}
