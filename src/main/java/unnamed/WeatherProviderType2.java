/*
 * Tells the weather library which provider and code-provider classes to load, by canonical class
 * name.
 */
package unnamed;

import com.survivingwithandroid.weather.lib.provider.IProviderType;

public class WeatherProviderType2 implements IProviderType {

    @Override
    public String getCodeProviderClass() {
        return NoWeatherCodeProvider.class.getCanonicalName();
    }

    @Override
    public String getProviderClass() {
        return PreferenceWeatherProvider.class.getCanonicalName();
    }
}
