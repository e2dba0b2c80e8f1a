package unnamed;

import com.survivingwithandroid.weather.lib.provider.IProviderType;

/**
 * The provider type for the weather providers that have no type of their own: requests go through
 * OpenWeatherProvider with the key that WeatherHelper puts in the config, and weather codes are
 * read by DefaultWeatherCodeProvider. Like its siblings it names classes, not instances.
 */
public class DefaultWeatherProvider implements IProviderType {
    @Override
    public String getProviderClass() {
        return OpenWeatherProvider.class.getCanonicalName();
    }

    @Override
    public String getCodeProviderClass() {
        return DefaultWeatherCodeProvider.class.getCanonicalName();
    }
}
