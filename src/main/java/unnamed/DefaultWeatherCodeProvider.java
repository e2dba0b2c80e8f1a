/*
 * Weather code provider that ignores its input and returns WeatherCode.NOT_AVAILABLE for every
 * code.
 */
package unnamed;

import com.survivingwithandroid.weather.lib.WeatherCode;
import com.survivingwithandroid.weather.lib.provider.IWeatherCodeProvider;

public class DefaultWeatherCodeProvider implements IWeatherCodeProvider {
    @Override
    public WeatherCode getWeatherCode(String weatherCode) {
        return WeatherCode.NOT_AVAILABLE;
    }
}
