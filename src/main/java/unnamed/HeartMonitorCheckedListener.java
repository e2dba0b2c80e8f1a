package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;

/**
 * Stores a switch or mode radio of the heart monitor settings. Kinds 0 to 3 are the track
 * activities, sleep heart, ignore realtime data and turn-off confirmation switches. Kinds 4 to 6
 * are the mode radios (band only 1, notify only 0, notify and band 2): a checked radio stores its
 * mode and unchecks the other two.
 */
public final class HeartMonitorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HeartMonitorSettingsActivity activity;
    public final int kind;

    public HeartMonitorCheckedListener(HeartMonitorSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HeartMonitorSettingsActivity activity = this.activity;
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        switch (kind) {
            case 0:
                userPreferences.setHeartMonitorTrackActivities(isChecked);
                break;
            case 1:
                userPreferences.setSleepHeart(isChecked);
                break;
            case 2:
                userPreferences.setHeartMonitorIgnoreRealtimeData(isChecked);
                break;
            case 3:
                userPreferences.setHeartMonitorTurnOnOffConfirmation(isChecked);
                break;
            default:
                // An unchecked radio changes nothing; the radio checked in its place stores the
                // mode.
                if (!isChecked) {
                    return;
                }
                if (kind == 4) {
                    userPreferences.setHeartMonitorMode(1);
                    activity.notifyOnlyRadio.setChecked(false);
                    activity.notifyBandRadio.setChecked(false);
                } else if (kind == 5) {
                    userPreferences.setHeartMonitorMode(0);
                    activity.bandOnlyRadio.setChecked(false);
                    activity.notifyBandRadio.setChecked(false);
                } else {
                    userPreferences.setHeartMonitorMode(2);
                    activity.bandOnlyRadio.setChecked(false);
                    activity.notifyOnlyRadio.setChecked(false);
                }
                break;
        }
        userPreferences.savePreferences(activity.getApplicationContext());
    }
}
