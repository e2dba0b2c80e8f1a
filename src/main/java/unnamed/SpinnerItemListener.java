/*
 * Sends a spinner selection to one visibility-refresh method of the owning screen. The position
 * and id are ignored, so each refresh method must read the spinner's current state itself.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mc.miband1.ui.appsettings.AppSettingsZeppOSActivity;
import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV5_7Activity;
import com.mc.miband1.ui.reminder.ReminderSettingsV1_5_8Activity;
import com.mc.miband1.ui.reminder.ReminderSettingsZeppOSActivity;

/**
 * Refreshes the views that depend on a spinner of a settings screen. kind selects how owner is
 * cast and which views are refreshed. item is the same object as owner.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {

    public final int kind;
    public final Object owner;
    public final Object item;

    /**
     * The owner must be the class that this kind casts to in onItemSelected; otherwise the first
     * selection throws ClassCastException.
     */
    public SpinnerItemListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 1:
                ((AppIncomingCallSettingsV5_7Activity) owner).updateRemindFixedVisibility();
                return;
            case 2:
                ((AppSettingsZeppOSActivity) owner).updateVibrationPatternBeforeVisibility();
                return;
            case 3:
                ((CustomNotificationActivity2) owner).updateDisplayTextDurationVisibility();
                return;
            case 4:
                ((ReminderSettingsV1_5_8Activity) owner).updateRepeatVisibility();
                return;
            case 5:
                ((ReminderSettingsZeppOSActivity) owner).updateVibrationPatternVisibility();
                return;
            // Kind 0 and any unlisted kind do nothing on selection.
            default:
        }
    }

    /**
     * Clearing the selection triggers no refresh for any kind.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
