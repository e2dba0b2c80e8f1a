package unnamed;

import com.mc.miband1.ui.menstrual.MenstrualCycleSettingsActivity;

/**
 * Copies one menstrual settings switch into the preferences: 0 smart calendar predictions, 1
 * notifications, 2 show on the wearable. The switch listener saves afterwards.
 */
public final class SwitchSaveRunnable implements Runnable {
    public final MenstrualCycleSettingsActivity activity;
    public final int kind;

    public SwitchSaveRunnable(MenstrualCycleSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MenstrualCycleSettingsActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.preferences.setMenstruationSmartPredict(activity.calendarPredictionsSwitch.isChecked());
                return;
            case 1:
                activity.preferences.setMenstrualNotifications(activity.notificationsSwitch.isChecked());
                return;
            default:
                activity.preferences.setMenstruationBandNotify(activity.showOnWearableSwitch.isChecked());
        }
    }
}
