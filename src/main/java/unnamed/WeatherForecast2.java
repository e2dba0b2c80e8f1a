/*
 * Builds a forecast by repeating one current-weather snapshot across count hourly slots, storing
 * each value as parallel lists of strings. The nested serializer writes these fields under the
 * same JSON names as the @SerializedName annotations.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeatherForecast2 extends DatePatternFormatter {

    /**
     * A Gson serializer that hands each field to the context, so Date and String elements go
     * through the context's own adapters.
     */
    public static class WeatherForecastSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext jsonSerializationContext) {
            WeatherForecast2 weatherForecast2 = (WeatherForecast2) obj;
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("pubTime", jsonSerializationContext.serialize(weatherForecast2.pubTime));
            jsonObject.add("weather", jsonSerializationContext.serialize(weatherForecast2.weatherList));
            jsonObject.add("temperature", jsonSerializationContext.serialize(weatherForecast2.temperatureList));
            jsonObject.add("humidity", jsonSerializationContext.serialize(weatherForecast2.humidityList));
            jsonObject.add("fxTime", jsonSerializationContext.serialize(weatherForecast2.fxTimeList));
            jsonObject.add("windDirection", jsonSerializationContext.serialize(weatherForecast2.windDirectionList));
            jsonObject.add("windSpeed", jsonSerializationContext.serialize(weatherForecast2.windSpeedList));
            jsonObject.add("windScale", jsonSerializationContext.serialize(weatherForecast2.windScaleList));
            return jsonObject;
        }
    }

    /**
     * All the lists share one index: entry i of each list describes hour slot i.
     */
    @SerializedName("fxTime")
    public List<Date> fxTimeList;

    @SerializedName("humidity")
    public List<String> humidityList;

    @SerializedName("pubTime")
    public Date pubTime;

    @SerializedName("temperature")
    public List<String> temperatureList;

    @SerializedName("weather")
    public List<String> weatherList;

    @SerializedName("windDirection")
    public List<String> windDirectionList;

    @SerializedName("windScale")
    public List<String> windScaleList;

    @SerializedName("windSpeed")
    public List<String> windSpeedList;

    public WeatherForecast2(UserPreferences userPreferences, CurrentWeather currentWeather, int count) {
        this.weatherList = new ArrayList();
        this.temperatureList = new ArrayList();
        this.humidityList = new ArrayList();
        this.fxTimeList = new ArrayList();
        this.windDirectionList = new ArrayList();
        this.windSpeedList = new ArrayList();
        this.windScaleList = new ArrayList();
        // pubTime is the exact construction instant. Only the slot times below are rounded.
        this.pubTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.pubTime);
        // Calendar fields 12, 13 and 14 are MINUTE, SECOND and MILLISECOND, and 10 is HOUR.
        // Together these lines round down to the hour and then add one, so a pubTime of 14:37:05
        // gives a first slot at 15:00.
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar.add(10, 1);
        // A count of 0 or less leaves every list empty.
        for (int i = 0; i < count; i++) {
            // Every slot repeats the same current values: the condition is mapped to a weather
            // category kept to its low 8 bits, and the other values are rounded to whole numbers.
            this.weatherList.add(String.valueOf(WeatherUtils.getWeatherCategory(userPreferences, currentWeather.weather.currentCondition.getWeatherId()) & 255));
            this.temperatureList.add(String.valueOf(Math.round(currentWeather.weather.temperature.getTemp())));
            this.humidityList.add(String.valueOf(Math.round(currentWeather.weather.currentCondition.getHumidity())));
            // getTime returns a new Date, so the calendar's later steps do not change slots
            // already stored.
            this.fxTimeList.add(calendar.getTime());
            this.windDirectionList.add(String.valueOf(Math.round(currentWeather.weather.wind.getDeg())));
            this.windSpeedList.add(String.valueOf(Math.round(currentWeather.weather.wind.getSpeed())));
            // The wind scale is a fixed "1-2" in every slot and is not derived from wind speed.
            this.windScaleList.add("1-2");
            // Steps one hour per slot, so a count of 3 from 14:37 yields 15:00, 16:00 and 17:00.
            calendar.add(10, 1);
        }
    }
}
