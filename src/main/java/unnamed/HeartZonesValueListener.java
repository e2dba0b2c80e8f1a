package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.heartmonitor.HeartZonesSettingsActivity;

/**
 * Stores the value picked for one heart zone. The mode maps to zones as in
 * HeartZonesValueProvider: 0, 1 and 2 are zones 4, 5 and 6, 3 and 4 are zones 1 and 2, any other
 * mode is zone 3.
 */
public final class HeartZonesValueListener extends IntAction {
    public final HeartZonesSettingsActivity activity;
    public final int mode;

    public HeartZonesValueListener(HeartZonesSettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run2(int value) {
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        switch (mode) {
            case 0:
                userPreferences.setHeartZone4(value);
                break;
            case 1:
                userPreferences.setHeartZone5(value);
                break;
            case 2:
                userPreferences.setHeartZone6(value);
                break;
            case 3:
                userPreferences.setHeartZone1(value);
                break;
            case 4:
                userPreferences.setHeartZone2(value);
                break;
            default:
                userPreferences.setHeartZone3(value);
                break;
        }
        userPreferences.savePreferences(activity.getApplicationContext());
    }
}
