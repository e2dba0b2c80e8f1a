/*
 * Reacts to a checkbox on the firmware update screen, with the behaviour chosen by the action
 * index fixed at construction. Actions 0 to 5 ask the activity to recompute its selection, but
 * only when the box becomes checked. Action 6 and every other index instead save the new checked
 * state under one of two preference keys.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

// Checkbox listeners on the firmware update screen.
public final class FirmwareUpdateCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The values 0–5 share one behaviour, 6 picks the first preference key, and anything else,
     * including negatives, picks the second.
     */
    public final int action;
    public final UpdateFirmwareActivity activity;

    public FirmwareUpdateCheckListener(UpdateFirmwareActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        switch (this.action) {
            case 0:
                // Unchecking is ignored, so the selection is refreshed only when the box is
                // ticked.
                if (z) {
                    int i = UpdateFirmwareActivity.defaultState;
                    this.activity.refreshSelection();
                    return;
                }
                return;
            case 1:
                if (z) {
                    int i2 = UpdateFirmwareActivity.defaultState;
                    this.activity.refreshSelection();
                    return;
                }
                return;
            case 2:
                if (z) {
                    int i3 = UpdateFirmwareActivity.defaultState;
                    this.activity.refreshSelection();
                    return;
                }
                return;
            case 3:
                if (z) {
                    int i4 = UpdateFirmwareActivity.defaultState;
                    this.activity.refreshSelection();
                    return;
                }
                return;
            case 4:
                if (z) {
                    int i5 = UpdateFirmwareActivity.defaultState;
                    this.activity.refreshSelection();
                    return;
                }
                return;
            case 5:
                if (z) {
                    int i6 = UpdateFirmwareActivity.defaultState;
                    this.activity.refreshSelection();
                    return;
                }
                return;
            // Both checked and unchecked states are saved, so the stored flag always follows the
            // box.
            case 6:
                PreferenceStore.INSTANCE.getClass();
                PreferenceStore.putBoolean(this.activity.getApplicationContext(), "firmwareUpdateAlternative1", z);
                return;
            // Any index other than 0–6 lands here.
            default:
                PreferenceStore.INSTANCE.getClass();
                PreferenceStore.putBoolean(this.activity.getApplicationContext(), "firmwareUpdateAlternative2", z);
                return;
        }
    }
}
