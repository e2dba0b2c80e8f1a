// Daily-weather dataset of a WeatherForecastData reply, built from the stored forecast; the band's field layout is not in the checkout, so it holds that forecast as given.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;
import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.model.WeatherForecast;

public class DailyWeather {
    public transient WeatherForecast forecast;
    public transient com.survivingwithandroid.weather.lib.model.CurrentWeather current;

    public static DailyWeather from(UserPreferences preferences, WeatherForecast forecast, com.survivingwithandroid.weather.lib.model.CurrentWeather current) {
        DailyWeather daily = new DailyWeather();
        daily.forecast = forecast;
        daily.current = current;
        return daily;
    }

    /** Writes the fields this object holds. */
    public static class DailyWeatherSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
            return new Gson().toJsonTree(obj);
        }
    }
}
