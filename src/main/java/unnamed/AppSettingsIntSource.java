/*
 * Supplies counts for CountProvider from AppSettingsV5_8Activity. It reads one of the activity's
 * four count fields, chosen by indexOfAppeared, each time getCount runs, so the result follows the
 * field's current value.
 */
package unnamed;

import com.mc.miband1.ui.appsettings.AppSettingsV5_8Activity;

public final class AppSettingsIntSource extends CountProvider {
    public final AppSettingsV5_8Activity activity;
    public final int indexOfAppeared;

    public AppSettingsIntSource(AppSettingsV5_8Activity appSettingsV5_8Activity, int i) {
        this.indexOfAppeared = i;
        this.activity = appSettingsV5_8Activity;
    }

    @Override
    public final int getCount() {
        int i = this.indexOfAppeared;
        AppSettingsV5_8Activity appSettingsV5_8Activity = this.activity;
        // Index 2 maps to fourthCount, while 3 and any other index fall through to thirdCount.
        switch (i) {
            case 0:
                return appSettingsV5_8Activity.firstCount;
            case 1:
                return appSettingsV5_8Activity.secondCount;
            case 2:
                return appSettingsV5_8Activity.fourthCount;
            default:
                return appSettingsV5_8Activity.thirdCount;
        }
    }
}
