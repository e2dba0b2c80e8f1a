// Hourly-weather dataset of a WeatherForecastData reply, built from the stored current weather; the band's field layout is not in the checkout, so it holds that weather as given.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;
import com.mc.miband1.model.UserPreferences;

public class HourlyWeather {
    public transient com.survivingwithandroid.weather.lib.model.CurrentWeather current;

    public static HourlyWeather from(UserPreferences preferences, com.survivingwithandroid.weather.lib.model.CurrentWeather current) {
        HourlyWeather hourly = new HourlyWeather();
        hourly.current = current;
        return hourly;
    }

    /** Writes the fields this object holds. */
    public static class HourlyWeatherSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
            return new Gson().toJsonTree(obj);
        }
    }
}
