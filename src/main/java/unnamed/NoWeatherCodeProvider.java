/*
 * Weather code provider that maps every input, null included, to NOT_AVAILABLE.
 */
package unnamed;

import com.survivingwithandroid.weather.lib.WeatherCode;
import com.survivingwithandroid.weather.lib.provider.IWeatherCodeProvider;

public class NoWeatherCodeProvider implements IWeatherCodeProvider {
    @Override
    public WeatherCode getWeatherCode(String t) {
        return WeatherCode.NOT_AVAILABLE;
    }
}
