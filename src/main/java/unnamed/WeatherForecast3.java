/*
 * Gson model of one forecast period: start and end dates plus several index strings, each bound to
 * a JSON key by SerializedName. The nested serializer writes the same seven keys explicitly and
 * hands each value to the serialization context, so Dates and Strings go through whatever adapters
 * the Gson instance has registered.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class WeatherForecast3 {

    @SerializedName("forecastStart")
    public Date forecastStart;
    @SerializedName("forecastEnd")
    public Date forecastEnd;

    @SerializedName("outdoorSportIndex")
    public String outdoorSportIndex;

    @SerializedName("uvLevel")
    public String uvLevel;

    @SerializedName("carWashingIndex")
    public String carWashingIndex;

    @SerializedName("fishingIndex")
    public String fishingIndex;

    @SerializedName("allergyIndex")
    public String allergyIndex;


    /**
     * Implements the raw JsonSerializer, so serialize receives an Object, and the cast below fails
     * unless this serializer is registered only for WeatherForecast3.
     */
    public static class WeatherForecastSerializer implements JsonSerializer
    {
        @Override
        public final JsonElement serialize(Object src, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context)
        {
            WeatherForecast3 forecast = (WeatherForecast3) src;
            JsonObject forecastObj = new JsonObject();

            // A null field comes back from the context as JsonNull, and that JsonNull is what the
            // returned tree holds for the key.
            forecastObj.add("forecastStart", context.serialize(forecast.forecastStart));
            forecastObj.add("forecastEnd", context.serialize(forecast.forecastEnd));
            forecastObj.add("outdoorSportIndex", context.serialize(forecast.outdoorSportIndex));
            forecastObj.add("uvLevel", context.serialize(forecast.uvLevel));
            forecastObj.add("carWashingIndex", context.serialize(forecast.carWashingIndex));
            forecastObj.add("fishingIndex", context.serialize(forecast.fishingIndex));
            forecastObj.add("allergyIndex", context.serialize(forecast.allergyIndex));

            return forecastObj;
        }
    }

}
