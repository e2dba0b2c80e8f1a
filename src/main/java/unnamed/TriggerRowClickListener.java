package unnamed;

import android.view.View;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.tools.TriggersActivity;

/**
 * Stores the action chosen for one custom trigger row, saves the preferences and refreshes the
 * row for the new action.
 */
public final class TriggerRowClickListener extends BaseEventListener {

    public final TriggersActivity activity;
    public final SmartAlarmTrigger trigger;
    public final View row;

    public TriggerRowClickListener(TriggersActivity activity, SmartAlarmTrigger trigger, View row) {
        this.activity = activity;
        this.trigger = trigger;
        this.row = row;
    }

    @Override
    public final void onSelected(Selectable selectable) {
        int action = selectable.getType();
        trigger.setAction(action);
        UserPreferences instance = UserPreferences.getInstance(activity.getApplicationContext());
        instance.findCustomTriggerById(trigger.id).setAction(action);
        instance.savePreferences(activity.getApplicationContext());
        activity.updateRowState(row, trigger, action);
    }
}
