/*
 * Builds a weather snapshot ready for JSON from the weather library's CurrentWeather and user
 * preferences, and provides a Gson serializer that writes each field by hand under an explicit
 * key. Humidity, temperature, wind degree and wind speed are rounded to ints. Pressure, UV index
 * and visibility are fixed values not taken from the input, and pubTime is the construction time.
 * The weather field holds the category from WeatherUtils, reduced to its low byte, as a decimal
 * string.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;

import java.util.Date;

public class WeatherPayload extends DatePatternFormatter {
    @SerializedName("humidity")
    public MeasuredValue humidity;
    @SerializedName("pressure")
    public MeasuredValue pressure;
    @SerializedName("pubTime")
    public Date pubTime;
    @SerializedName("temperature")
    public MeasuredValue temperature;
    @SerializedName("uvIndex")
    public String uvIndex;
    @SerializedName("visibility")
    public MeasuredValue visibility;
    @SerializedName("weather")
    public String weather;
    @SerializedName("wind")
    public WindInfo wind;

    public static class WeatherPayloadSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext jsonSerializationContext) {
            WeatherPayload weatherPayload = (WeatherPayload) obj;
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("humidity", jsonSerializationContext.serialize(weatherPayload.humidity));
            jsonObject.add("pressure", jsonSerializationContext.serialize(weatherPayload.pressure));
            jsonObject.add("", jsonSerializationContext.serialize(weatherPayload.pubTime));
            jsonObject.add("temperature", jsonSerializationContext.serialize(weatherPayload.temperature));
            jsonObject.add("uvIndex", jsonSerializationContext.serialize(weatherPayload.uvIndex));
            jsonObject.add("visibility", jsonSerializationContext.serialize(weatherPayload.visibility));
            jsonObject.add("weather", jsonSerializationContext.serialize(weatherPayload.weather));
            jsonObject.add("wind", jsonSerializationContext.serialize(weatherPayload.wind));
            return jsonObject;
        }
    }

    public WeatherPayload(UserPreferences userPreferences, CurrentWeather currentWeather) {
        // Math.round of a float gives an int rounded to the nearest whole number; for example,
        // 64.5 becomes 65.
        this.humidity = new MeasuredValue(MeasureUnit.PERCENTAGE, Math.round(currentWeather.weather.currentCondition.getHumidity()));
        this.pressure = new MeasuredValue(MeasureUnit.PRESSURE_MB, "1000");
        this.pubTime = new Date();
        this.temperature = new MeasuredValue(MeasureUnit.TEMPERATURE, Math.round(currentWeather.weather.temperature.getTemp()));
        this.uvIndex = "0";
        this.visibility = new MeasuredValue(MeasureUnit.KM, "");
        // & 255 keeps the low 8 bits: a category of 300 gives "44", and -1 gives "255".
        this.weather = String.valueOf(WeatherUtils.getWeatherCategory(userPreferences, currentWeather.weather.currentCondition.getWeatherId()) & 255);
        // Degree and speed are both rounded to the nearest int before WindInfo is built.
        int round = Math.round(currentWeather.weather.wind.getDeg());
        int speed = Math.round(currentWeather.weather.wind.getSpeed());
        this.wind = new WindInfo(round, speed);
    }
}
