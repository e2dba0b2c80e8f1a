package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.weather.WeatherActivity;

import java.util.List;
import java.util.Locale;

/**
 * City row of the weather screen: asks for a city name, looks its position up with the system
 * geocoder off the main thread and stores it as the weather location, the way a picked location
 * is stored in WeatherActivity.onActivityResult; then the hint and the weather are refreshed.
 */
public final class CityClickListener implements Runnable {
    public final WeatherActivity activity;

    public CityClickListener(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final WeatherActivity activity = this.activity;
        String current = UserPreferences.getInstance(activity.getApplicationContext()).getWeatherLocation();
        UiHelper.INSTANCE.showTextInputDialog(activity, activity.getString(R.string.settings_weather_city_hint), "", current, new TextHandler() {
            @Override
            public void handleText(final String city) {
                if (TextUtils.isEmpty(city)) {
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Address address = null;
                        try {
                            List<Address> addresses = new Geocoder(activity.getApplicationContext(), Locale.getDefault()).getFromLocationName(city.trim(), 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                address = addresses.get(0);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        final Address found = address;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (found == null) {
                                    Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                String locality = found.getLocality();
                                if (TextUtils.isEmpty(locality)) {
                                    locality = city.trim();
                                }
                                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                                userPreferences.setWeatherLat(found.getLatitude());
                                userPreferences.setWeatherLong(found.getLongitude());
                                userPreferences.setWeatherLocation(locality);
                                userPreferences.setWeatherLastSync(0L);
                                userPreferences.savePreferences(activity.getApplicationContext());
                                activity.updateCityHint();
                                activity.refreshWeather();
                            }
                        });
                    }
                }).start();
            }
        });
    }
}
