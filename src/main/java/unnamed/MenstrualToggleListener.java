/*
 * Reacts to a change in a toggle group on the menstrual cycle screen. It refreshes the group's
 * colors and, unless the activity is currently binding, saves the current day.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;

public final class MenstrualToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final MenstrualCycleActivity activity;

    public MenstrualToggleListener(MenstrualCycleActivity menstrualCycleActivity) {
        this.activity = menstrualCycleActivity;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        MenstrualCycleActivity.updateToggleColors(materialButtonToggleGroup);
        MenstrualCycleActivity menstrualCycleActivity = this.activity;
        // Colors are refreshed even while binding; only the save is skipped, so filling the
        // buttons in code does not trigger a save.
        if (menstrualCycleActivity.isBinding) return;
        // A check always saves. An uncheck saves only when getCheckedButtonId reports -1, meaning
        // the group shows no checked button.
        if (z || materialButtonToggleGroup.getCheckedButtonId() == -1) {
            menstrualCycleActivity.saveCurrentDay();
        }
    }
}
