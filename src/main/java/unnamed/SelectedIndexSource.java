/*
 * Supplies a selected index for AlarmsFragment, read fresh from UserPreferences on each getCount
 * call.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class SelectedIndexSource extends CountProvider {
    public final AlarmsFragment fragment;
    public final int mode;

    public SelectedIndexSource(AlarmsFragment alarmsFragment, int i) {
        this.mode = i;
        this.fragment = alarmsFragment;
    }

    @Override
    public final int getCount() {
        AlarmsFragment alarmsFragment = this.fragment;
        // Mode 0 returns the early-bird level unchanged. Any other mode converts power-nap minutes
        // into a position: 10 gives 0, 15 gives 1, and 25 through 45 give 3 through 7 in steps of
        // 5 minutes. Every other value, 20 among them, falls to 2.
        switch (this.mode) {
            case 0:
                return UserPreferences.getInstance(alarmsFragment.getContext()).getEarlyBirdLevel();
            default:
                int powerNapMinutes = UserPreferences.getInstance(alarmsFragment.getContext()).getPowerNapMinutes();
                switch (powerNapMinutes) {
                    case 10:
                        return 0;
                    case 15:
                        return 1;
                    case 25:
                        return 3;
                    case 30:
                        return 4;
                    case 35:
                        return 5;
                    case 40:
                        return 6;
                    case 45:
                        return 7;
                    default:
                        return 2;
                }
        }
    }
}
