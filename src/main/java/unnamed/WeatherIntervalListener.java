/*
 * Saves a choice picked from a weather settings list in the user preferences, with the
 * constructor's index choosing which setting. Index 0 maps the picked position to an update
 * interval. Any other index stores the number directly as the temperature unit.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.weather.WeatherActivity;

public final class WeatherIntervalListener extends IntAction {
    public final WeatherActivity activity;

    public final int getIndex;

    @Override
    public final void onValueSelected(final int number) {
        if (this.getIndex != 0) {
            Context applicationContext = this.activity.getApplicationContext();
            UserPreferences instance = UserPreferences.getInstance(applicationContext);
            instance.setTemperatureUnit(number);
            instance.savePreferences(applicationContext);
        } else {
            Context applicationContext2 = this.activity.getApplicationContext();
            UserPreferences instance2 = UserPreferences.getInstance(applicationContext2);
            if (number == 0) {
                // Positions map 0 to 30, 1 to 60, 2 to 120, 3 to 180, 4 to 360 and 5 to 720, so
                // position 3 stores 180.
                instance2.setWeatherUpdateInterval(30);
            } else if (number == 1) {
                instance2.setWeatherUpdateInterval(60);
            } else if (number == 2) {
                instance2.setWeatherUpdateInterval(120);
            } else if (number == 3) {
                instance2.setWeatherUpdateInterval(180);
            } else if (number == 4) {
                instance2.setWeatherUpdateInterval(360);
            } else if (number == 5) {
                instance2.setWeatherUpdateInterval(720);
            } else {
                // Any other position, including a negative one, falls back to 360, the same as
                // position 4.
                instance2.setWeatherUpdateInterval(360);
            }
            instance2.savePreferences(applicationContext2);
            // Only position 0, the shortest interval, shows a warning, and the value is already
            // saved when it appears.
            if (number == 0) {
                UiHelper.showNotice(this.activity, this.activity.getString(R.string.weather_short_interval_warning));
            }
        }
    }

    public WeatherIntervalListener(WeatherActivity weatherActivity, int i) {
        this.getIndex = i;
        this.activity = weatherActivity;
    }
}
