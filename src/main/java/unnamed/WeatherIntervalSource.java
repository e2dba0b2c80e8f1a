/*
 * Supplies the weather screen's current selections as integers read from UserPreferences.
 * Depending on kind, it gives the update interval as a list index, the temperature unit, or the
 * weather provider.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.weather.WeatherActivity;

public final class WeatherIntervalSource extends CountProvider {
    public final WeatherActivity activity;
    public final int kind;

    public WeatherIntervalSource(WeatherActivity weatherActivity, int i) {
        this.kind = i;
        this.activity = weatherActivity;
    }

    @Override // unnamed.CountProvider
    public final int getCount() {
        Context context = this.activity;
        switch (this.kind) {
            case 0:
                UserPreferences instance = UserPreferences.getInstance(context.getApplicationContext());
                // Intervals map to indexes: 30 gives 0, 60 gives 1, 120 gives 2, 180 gives 3, 360
                // gives 4, and 720 gives 5. Any other value also gives 4; for example, 90 returns
                // 4.
                int weatherUpdateInterval = instance.getWeatherUpdateInterval();
                if (weatherUpdateInterval == 30) {
                    return 0;
                }
                if (weatherUpdateInterval == 60) {
                    return 1;
                }
                if (weatherUpdateInterval == 120) {
                    return 2;
                }
                if (weatherUpdateInterval == 180) {
                    return 3;
                }
                if (weatherUpdateInterval != 360) {
                    return weatherUpdateInterval != 720 ? 4 : 5;
                }
                return 4;
            case 1:
                UserPreferences instance2 = UserPreferences.getInstance(context.getApplicationContext());
                // The stored temperature unit is returned as it is, with no mapping.
                return instance2.getTemperatureUnit();
            default:
                UserPreferences instance3 = UserPreferences.getInstance(context.getApplicationContext());
                return instance3.getWeatherProvider();
        }
    }
}
