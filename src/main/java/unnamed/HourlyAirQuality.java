// Hourly air-quality dataset of a WeatherForecastData reply; the app keeps no air-quality data and the band's field layout is not in the checkout, so it holds nothing.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;
import com.mc.miband1.model.UserPreferences;

public class HourlyAirQuality {
    public static HourlyAirQuality from(UserPreferences preferences) {
        return new HourlyAirQuality();
    }

    /** Writes the fields this object holds. */
    public static class HourlyAirQualitySerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
            return new Gson().toJsonTree(obj);
        }
    }
}
