package unnamed;

import android.content.Intent;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;
import com.mc.miband1.ui.weather.WeatherActivity;

/**
 * City row of the weather screen: opens the location picker at the stored weather position;
 * WeatherActivity.onActivityResult (request 10047) stores the picked place as the weather location
 * and refreshes the hint and the weather.
 */
public final class CityClickListener implements Runnable {
    public final WeatherActivity activity;

    public CityClickListener(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
        Intent intent = new Intent(activity, LocationPickerMCActivity.class);
        if (userPreferences.getWeatherLat() != 0 || userPreferences.getWeatherLong() != 0) {
            intent.putExtra("latitude", userPreferences.getWeatherLat());
            intent.putExtra("longitude", userPreferences.getWeatherLong());
        }
        activity.startActivityForResult(intent, 10047);
    }
}
