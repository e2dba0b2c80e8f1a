/*
 * Checkbox listener for the alarm rows of an AlarmViewHolder. Kind 0 switches the wake-up feature
 * on or off, unless ProStatusChecker returns the status equal to statusOf(80). In that case the
 * holder's listener, if set, gets event 0 with the pro-only message. Kinds 1 and 2 and any other
 * kind set smart alarm 1, 2 or 3 enabled in UserPreferences, save it, and then pass the new state
 * to holder.scheduleAlarm.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.WakeUpActivity;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final AlarmViewHolder holder;

    public PreferenceCheckListener(AlarmViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserPreferences userPreferences;
        switch (kind) {
            case 0: {
                final ProStatusChecker helper = new ProStatusChecker();
                // On a match nothing is stored, even though the checkbox keeps the state the user
                // gave it.
                if (helper.getStatus(holder.getContext()) == ProStatusChecker.statusOf(80)) {
                    ResultCallback listener = holder.listener;
                    if (listener != null) {
                        listener.onIntStringEvent(0, AppStrings.proOnlyMessage);
                    }
                } else {
                    WakeUpActivity.setWakeUpEnabled(holder.getContext(), isChecked);
                }
                return;
            }
            case 1: {
                userPreferences = UserPreferences.getInstance(holder.getContext());
                userPreferences.getSmartAlarm1().setEnabled(isChecked);
                // The new state is saved before scheduleAlarm runs.
                userPreferences.savePreferences(holder.getContext());
                holder.scheduleAlarm(0, isChecked);
                return;
            }
            case 2: {
                userPreferences = UserPreferences.getInstance(holder.getContext());
                userPreferences.getSmartAlarm2().setEnabled(isChecked);
                userPreferences.savePreferences(holder.getContext());
                holder.scheduleAlarm(1, isChecked);
                return;
            }
            default: {
                userPreferences = UserPreferences.getInstance(holder.getContext());
                userPreferences.getSmartAlarm3().setEnabled(isChecked);
                userPreferences.savePreferences(holder.getContext());
                holder.scheduleAlarm(3, isChecked);
            }
        }
    }
}
