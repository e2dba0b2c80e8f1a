/*
 * Applies a picked int to user preferences: mode 0 stores it as the early-bird level and refreshes
 * the host fragment, and any other mode turns it into power-nap minutes.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;

public final class PreferenceValueListener extends IntAction {
    public final AlarmsFragment host;
    public final int mode;

    public PreferenceValueListener(AlarmsFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run2(int param) {
        switch (mode) {
            case 0:
                UserPreferences preferences = UserPreferences.getInstance(host.getContext());
                preferences.setEarlyBirdLevel(param);
                preferences.savePreferences(host.getContext());
                host.updateModeValue();
                return;
            default:
                // Maps an index to minutes: 0→10, 1→15, 2→20, then 3 to 7 step by 5 up to 45 (for
                // example 4→30); any other value, such as -1 or 8, keeps the default of 20.
                int time = 20;
                if (param == 0) {
                    time = 10;
                } else if (param == 1) {
                    time = 15;
                } else if (param != 2) {
                    if (param == 3) {
                        time = 25;
                    } else if (param == 4) {
                        time = 30;
                    } else if (param == 5) {
                        time = 35;
                    } else if (param == 6) {
                        time = 40;
                    } else if (param == 7) {
                        time = 45;
                    }
                }
                // Saved on every call, but unlike mode 0 the host is not told to refresh.
                UserPreferences.getInstance(host.getContext()).setPowerNapMinutes(time);
                UserPreferences.getInstance(host.getContext()).savePreferences(host.getContext());
        }
    }
}
