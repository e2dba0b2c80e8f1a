/*
 * Gson model for one day of weather forecast, with nested HalfDayForecast objects for the daytime
 * and overnight halves; each field maps to a JSON key through SerializedName. Two JsonSerializer
 * classes write these objects back out field by field. They delegate each value to the
 * serialization context, so Dates, nested halves and boxed numbers go through whatever adapters
 * the Gson instance has. The serializers take effect only once registered as type adapters on a
 * GsonBuilder; otherwise Gson maps fields reflectively under the same names.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DailyForecast {
    @SerializedName("conditionCode")
    public String conditionCode;
    @SerializedName("daytimeForecast")
    public HalfDayForecast daytimeForecast;
    @SerializedName("forecastEnd")
    public Date forecastEnd;
    @SerializedName("forecastStart")
    public Date forecastStart;
    @SerializedName("maxUvIndex")
    public int maxUvIndex;
    @SerializedName("moonPhase")
    public String moonPhase;
    @SerializedName("moonPhaseLunarDay")
    public String moonPhaseLunarDay;
    @SerializedName("moonrise")
    public String moonrise;
    @SerializedName("moonset")
    public String moonset;
    @SerializedName("overnightForecast")
    public HalfDayForecast overnightForecast;
    @SerializedName("sunrise")
    public Date sunrise;
    @SerializedName("sunset")
    public Date sunset;
    @SerializedName("temperatureMax")
    public double temperatureMax;
    @SerializedName("temperatureMin")
    public double temperatureMin;

    /**
     * Writes the keys in its own fixed order; null fields become JsonNull, and whether they appear
     * in the output depends on the Gson serializeNulls setting.
     */
    public static class DailyForecastSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext jsonSerializationContext) {
            DailyForecast dailyForecast = (DailyForecast) obj;
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("forecastStart", jsonSerializationContext.serialize(dailyForecast.forecastStart));
            jsonObject.add("forecastEnd", jsonSerializationContext.serialize(dailyForecast.forecastEnd));
            jsonObject.add("conditionCode", jsonSerializationContext.serialize(dailyForecast.conditionCode));
            // The int is autoboxed here, while the doubles below are boxed explicitly; both
            // serialize the same way.
            jsonObject.add("maxUvIndex", jsonSerializationContext.serialize(dailyForecast.maxUvIndex));
            jsonObject.add("moonPhaseLunarDay", jsonSerializationContext.serialize(dailyForecast.moonPhaseLunarDay));
            jsonObject.add("moonPhase", jsonSerializationContext.serialize(dailyForecast.moonPhase));
            jsonObject.add("moonrise", jsonSerializationContext.serialize(dailyForecast.moonrise));
            jsonObject.add("moonset", jsonSerializationContext.serialize(dailyForecast.moonset));
            jsonObject.add("sunrise", jsonSerializationContext.serialize(dailyForecast.sunrise));
            jsonObject.add("sunset", jsonSerializationContext.serialize(dailyForecast.sunset));
            jsonObject.add("temperatureMax", jsonSerializationContext.serialize(Double.valueOf(dailyForecast.temperatureMax)));
            jsonObject.add("temperatureMin", jsonSerializationContext.serialize(Double.valueOf(dailyForecast.temperatureMin)));
            jsonObject.add("daytimeForecast", jsonSerializationContext.serialize(dailyForecast.daytimeForecast));
            jsonObject.add("overnightForecast", jsonSerializationContext.serialize(dailyForecast.overnightForecast));
            return jsonObject;
        }
    }

    public static class HalfDayForecast {
        @SerializedName("conditionCode")
        public String conditionCode;
        @SerializedName("forecastEnd")
        public Date forecastEnd;
        @SerializedName("forecastStart")
        public Date forecastStart;
        @SerializedName("humidity")
        public double humidity;
        /**
         * Both wind values are ints and default to 0 when absent.
         */
        @SerializedName("windDirection")
        public int windDirection;
        @SerializedName("windScale")
        public int windScale;
        @SerializedName("windSpeed")
        public double windSpeed;

        /**
         * Same approach as the day serializer, limited to the half-day fields.
         */
        public static class HalfDayForecastSerializer implements JsonSerializer {
            @Override
            public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext jsonSerializationContext) {
                HalfDayForecast halfDayForecast = (HalfDayForecast) obj;
                JsonObject jsonObject = new JsonObject();
                jsonObject.add("forecastStart", jsonSerializationContext.serialize(halfDayForecast.forecastStart));
                jsonObject.add("forecastEnd", jsonSerializationContext.serialize(halfDayForecast.forecastEnd));
                jsonObject.add("conditionCode", jsonSerializationContext.serialize(halfDayForecast.conditionCode));
                jsonObject.add("humidity", jsonSerializationContext.serialize(Double.valueOf(halfDayForecast.humidity)));
                jsonObject.add("windDirection", jsonSerializationContext.serialize(Integer.valueOf(halfDayForecast.windDirection)));
                // windSpeed is the only value not written as stored; it goes through
                // AppUtils2.roundDecimals with 2 first.
                jsonObject.add("windSpeed", jsonSerializationContext.serialize(AppUtils2.roundDecimals(halfDayForecast.windSpeed, 2)));
                jsonObject.add("windScale", jsonSerializationContext.serialize(Integer.valueOf(halfDayForecast.windScale)));
                return jsonObject;
            }
        }
    }
}
