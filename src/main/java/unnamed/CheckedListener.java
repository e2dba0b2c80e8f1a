package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;

/**
 * Switches of NotifMoreFragment. Kinds 0-2 turn the connected, phone battery high and phone
 * battery low notifications on or off; 3-5 enable smart alarm 1-3 and hand the new state to the
 * band (slots 0, 1 and 3); 6 is power nap, 7 the idle alert and 8 the lost-connection
 * notification. Each change is saved at once.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final NotifMoreFragment owner;
    public final int kind;

    public CheckedListener(NotifMoreFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Context context = owner.getContext();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        switch (kind) {
            case 0:
                userPreferences.getMibandConnected(context).setDisabled(!isChecked);
                break;
            case 1:
                userPreferences.getPhoneBatteryHigh(context).setDisabled(!isChecked);
                break;
            case 2:
                userPreferences.getPhoneBatteryLow(context).setDisabled(!isChecked);
                break;
            case 3:
                userPreferences.getSmartAlarm1().setEnabled(isChecked);
                userPreferences.savePreferences(context);
                owner.triggerAlarm(0, isChecked);
                return;
            case 4:
                userPreferences.getSmartAlarm2().setEnabled(isChecked);
                userPreferences.savePreferences(context);
                owner.triggerAlarm(1, isChecked);
                return;
            case 5:
                userPreferences.getSmartAlarm3().setEnabled(isChecked);
                userPreferences.savePreferences(context);
                owner.triggerAlarm(3, isChecked);
                return;
            case 6:
                userPreferences.setPowerNap(isChecked);
                break;
            case 7:
                userPreferences.setIdleAlert(isChecked);
                break;
            default:
                userPreferences.setMiBand2NotificationLost(isChecked);
                break;
        }
        userPreferences.savePreferences(context);
    }
}
