/*
 * Keeps one weekday of a trigger's day filter in step with one checkbox. Each change stores the
 * opposite of the checked state in that day's ignore flag on the activity's trigger, so a checked
 * box means the day is not ignored.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.ui.assistant.TriggerSettingsActivity;

public final class DayFilterListener implements CompoundButton.OnCheckedChangeListener {

    public final int dayIndex;
    public final TriggerSettingsActivity activity;

    public DayFilterListener(TriggerSettingsActivity triggerSettingsActivity, int i) {
        this.dayIndex = i;
        this.activity = triggerSettingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // dayIndex 0 to 5 select Monday to Saturday. For example, unchecking index 2 (z false)
        // sets mFilterWednesdayIgnore to true.
        switch (this.dayIndex) {
            case 0:
                this.activity.trigger.mFilterMondayIgnore = !z;
                break;
            case 1:
                this.activity.trigger.mFilterTuesdayIgnore = !z;
                break;
            case 2:
                this.activity.trigger.mFilterWednesdayIgnore = !z;
                break;
            case 3:
                this.activity.trigger.mFilterThursdayIgnore = !z;
                break;
            case 4:
                this.activity.trigger.mFilterFridayIgnore = !z;
                break;
            case 5:
                this.activity.trigger.mFilterSaturdayIgnore = !z;
                break;
            // Every dayIndex outside 0 to 5, such as 6 or a negative value, sets the Sunday flag.
            default:
                this.activity.trigger.mFilterSundayIgnore = !z;
                break;
        }
    }
}
