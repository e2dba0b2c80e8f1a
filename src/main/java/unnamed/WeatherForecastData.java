/*
 * Weather report model that turns itself into JSON through Gson, with a serializer registered for
 * each nested type. It also has a helper that maps wind speed to a Beaufort number. createGson
 * builds the configured Gson and serializes this object. WeatherDataSerializer writes the
 * top-level object section by section and leaves out null sections.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

public class WeatherForecastData extends DatePatternFormatter {
    @SerializedName("dailyIndices")
    public ActivityDataHolder dailyIndices;
    @SerializedName("dailyTide")
    public DailyTide dailyTide;
    @SerializedName("dailyWeather")
    public DailyWeather dailyWeather;
    @SerializedName("hourlyAirQuality")
    public HourlyAirQuality hourlyAirQuality;
    @SerializedName("hourlyWeather")
    public HourlyWeather hourlyWeather;
    @SerializedName("place")
    public WeatherLocation place;

    /**
     * Each bound is an exclusive upper limit matching the Beaufort scale in metres per second. For
     * example, 5.4 gives 3, while 5.5 fails the < 5.5 test and gives 4. Negative speeds give 0.
     */
    public static int beaufortScale(final double n) {
        if (n < 0.3) {
            return 0;
        }
        if (n < 1.6) {
            return 1;
        }
        if (n < 3.4) {
            return 2;
        }
        if (n < 5.5) {
            return 3;
        }
        if (n < 8.0) {
            return 4;
        }
        if (n < 10.8) {
            return 5;
        }
        if (n < 13.9) {
            return 6;
        }
        if (n < 17.2) {
            return 7;
        }
        if (n < 20.8) {
            return 8;
        }
        if (n < 24.5) {
            return 9;
        }
        if (n < 28.5) {
            return 10;
        }
        if (n < 32.7) {
            return 11;
        }
        // Reached for 32.7 and above, and also for NaN, because every comparison above is false
        // for it.
        return 12;
    }

    @Override
    public final String createGson() {
        final GsonBuilder gson = new GsonBuilder();
        // serializeNulls only affects types Gson writes by reflection. The top-level object goes
        // through WeatherDataSerializer, which skips null sections itself.
        gson.serializeNulls();
        // Date values are written in ISO style with a colon-separated zone offset (the XXX
        // pattern).
        gson.setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        // java.time.LocalDate values go through the base class's DateSerializer.
        gson.registerTypeAdapter(java.time.LocalDate.class, new DatePatternFormatter.DateSerializer());
        // Every boxed Double passes through DoubleSerializer.
        gson.registerTypeAdapter(Double.class, new DoubleSerializer());
        // Registering this class's own serializer makes toJson(this) use WeatherDataSerializer
        // instead of reflection.
        gson.registerTypeAdapter(WeatherForecastData.class, new WeatherDataSerializer());
        gson.registerTypeAdapter(CurrentWeather.class, new CurrentWeather.CurrentWeatherSerializer());
        gson.registerTypeAdapter(DailyForecast.class, new DailyForecast.DailyForecastSerializer());
        gson.registerTypeAdapter(DailyForecast.HalfDayForecast.class, new DailyForecast.HalfDayForecast.HalfDayForecastSerializer());
        gson.registerTypeAdapter(WeatherForecast3.class, new WeatherForecast3.WeatherForecastSerializer());
        gson.registerTypeAdapter(ActivityDataHolder.class, new ActivityDataHolder.ActivityDataSerializer());
        gson.registerTypeAdapter(DailyWeather.class, new DailyWeather.DailyWeatherSerializer());
        gson.registerTypeAdapter(HourlyAirQuality.class, new HourlyAirQuality.HourlyAirQualitySerializer());
        gson.registerTypeAdapter(AirQualityEntry.class, new AirQualityEntry.AirQualityEntrySerializer());
        gson.registerTypeAdapter(HourlyWeather.class, new HourlyWeather.HourlyWeatherSerializer());
        gson.registerTypeAdapter(ReportHeader.class, new ReportHeader.Serializer());
        gson.registerTypeAdapter(WeatherLocation.class, new WeatherLocation.WeatherLocationSerializer());
        gson.registerTypeAdapter(DailyTide.class, new DailyTide.DailyTideSerializer());
        gson.registerTypeAdapter(TideForecast.class, new TideForecast.TideForecastSerializer());
        gson.registerTypeAdapter(TideTableEntry.class, new TideTableEntry.TideTableEntrySerializer());
        gson.registerTypeAdapter(TideHourlyEntry.class, new TideHourlyEntry.TideHourlyEntrySerializer());
        return gson.create().toJson(this);
    }

    /**
     * Writes the non-null sections in a fixed order: hourlyWeather, place, hourlyAirQuality,
     * dailyWeather, dailyIndices. dailyTide is not written. Each section goes through
     * context.serialize, so the nested registered serializers apply.
     */
    public static class WeatherDataSerializer implements JsonSerializer {
        public WeatherDataSerializer() {
        }

        @Override
        public final JsonElement serialize(Object o, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
            WeatherForecastData data = (WeatherForecastData) o;
            JsonObject jsonObject = new JsonObject();
            if (data.hourlyWeather != null) {
                jsonObject.add("hourlyWeather", context.serialize(data.hourlyWeather));
            }
            if (data.place != null) {
                jsonObject.add("place", context.serialize(data.place));
            }
            if (data.hourlyAirQuality != null) {
                jsonObject.add("hourlyAirQuality", context.serialize(data.hourlyAirQuality));
            }
            if (data.dailyWeather != null) {
                jsonObject.add("dailyWeather", context.serialize(data.dailyWeather));
            }
            if (data.dailyIndices != null) {
                jsonObject.add("dailyIndices", context.serialize(data.dailyIndices));
            }
            return jsonObject;
        }
    }
}
