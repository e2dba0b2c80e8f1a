/*
 * Supplies a count that is one heart zone value from UserPreferences, chosen by mode. Preferences
 * are read again on every getCount call, so later changes to the zones show up.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.heartmonitor.HeartZonesSettingsActivity;

public final class HeartZonesValueProvider extends CountProvider {
    public final HeartZonesSettingsActivity activity;
    public final int mode;

    public HeartZonesValueProvider(HeartZonesSettingsActivity heartZonesSettingsActivity, int mode) {
        this.mode = mode;
        this.activity = heartZonesSettingsActivity;
    }

    @Override
    public final int getCount() {
        // The mapping is not in zone order: 0 gives zone 4, 1 gives zone 5, 2 gives zone 6, 3
        // gives zone 1, 4 gives zone 2, and any other value, negatives included, gives zone 3.
        switch (this.mode) {
            case 0:
                return UserPreferences.getInstance(this.activity.getApplicationContext()).getHeartZone4();
            case 1:
                return UserPreferences.getInstance(this.activity.getApplicationContext()).getHeartZone5();
            case 2:
                return UserPreferences.getInstance(this.activity.getApplicationContext()).getHeartZone6();
            case 3:
                return UserPreferences.getInstance(this.activity.getApplicationContext()).getHeartZone1();
            case 4:
                return UserPreferences.getInstance(this.activity.getApplicationContext()).getHeartZone2();
            default:
                return UserPreferences.getInstance(this.activity.getApplicationContext()).getHeartZone3();
        }
    }

}
