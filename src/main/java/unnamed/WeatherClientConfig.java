package unnamed;

import com.survivingwithandroid.weather.lib.WeatherConfig;

import java.lang.ref.WeakReference;

/**
 * Weather settings that also carry the app context, weakly held, so that a provider can read the
 * user's preferences (PreferenceWeatherProvider).
 */
public class WeatherClientConfig extends WeatherConfig {
    public WeakReference contextRef;
}
