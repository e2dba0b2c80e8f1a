/*
 * Handles a city search from the weather library. On a non-empty result it saves the first city's
 * id as the WOEID in user preferences and then runs the fetch task. An empty list does nothing.
 * Both error callbacks show the same failure string and do not run the task.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.WeatherClient;
import com.survivingwithandroid.weather.lib.exception.WeatherLibException;
import com.survivingwithandroid.weather.lib.model.City;

import java.util.List;

public final class CityLookupListener implements WeatherClient.CityEventListener {
    public final Context context;
    public final WeatherFetchTask onFinished;

    public CityLookupListener(Context context, WeatherFetchTask weatherFetchTask) {
        this.context = context;
        this.onFinished = weatherFetchTask;
    }

    @Override
    public final void onCityListRetrieved(List list) {
        if (list.size() > 0) {
            UserPreferences instance = UserPreferences.getInstance(this.context);
            // Copies the currently stored latitude and longitude into the weather meta before the
            // id is saved.
            instance.setWeatherMeta(instance.getWeatherLat(), instance.getWeatherLong());
            instance.setWeatherMetaWoeid(((City) list.get(0)).getId());
            // Runs only after both preference writes above, and only on a non-empty list.
            this.onFinished.run();
        }
    }

    @Override
    public final void onConnectionError(Throwable th) {
        Context context = this.context;
        AppUtils2.showMessage(context, 0, context.getString(R.string.weather_failed_update));
    }

    @Override
    public final void onWeatherError(WeatherLibException weatherLibException) {
        // Same message as a connection error, so the user cannot tell the two failures apart.
        Context context = this.context;
        AppUtils2.showMessage(context, 0, context.getString(R.string.weather_failed_update));
    }
}
