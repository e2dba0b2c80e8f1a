/*
 * Tells the weather library, by canonical class name, to build OpenWeatherProvider as its provider
 * and OpenWeatherCodeProvider as its code provider.
 */
package unnamed;

import com.survivingwithandroid.weather.lib.provider.IProviderType;

public class WeatherProviderType implements IProviderType {
    @Override
    public String getProviderClass() {
        return OpenWeatherProvider.class.getCanonicalName();
    }

    @Override
    public String getCodeProviderClass() {
        return OpenWeatherCodeProvider.class.getCanonicalName();
    }
}
