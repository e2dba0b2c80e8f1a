/*
 * Gson data holder for a tide forecast: its period, a point of interest and two lists of entries.
 * The nested serializer writes each of the six fields under the same key as its @SerializedName.
 * It delegates each value to the context, so Dates and list entries follow whatever adapters the
 * Gson instance has registered.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class TideForecast
{
  public static class TideForecastSerializer implements JsonSerializer
  {
    @Override
    public final JsonElement serialize(Object object, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context)
    {
      // The cast assumes the serializer is registered only for TideForecast; any other type throws
      // ClassCastException.
      var forecast = (TideForecast)object;
      var json = new JsonObject();
      json.add("forecastStart", context.serialize(forecast.forecastStart));
      json.add("forecastEnd", context.serialize(forecast.forecastEnd));
      json.add("poiName", context.serialize(forecast.poiName));
      json.add("poiKey", context.serialize(forecast.poiKey));
      json.add("tideTable", context.serialize(forecast.tideTable));
      json.add("tideHourly", context.serialize(forecast.tideHourly));
      return json;
    }
  }

  @SerializedName("forecastStart")
  public Date forecastStart;
  @SerializedName("forecastEnd")
  public Date forecastEnd;
  @SerializedName("poiName")
  public String poiName;
  @SerializedName("poiKey")
  public String poiKey;
  @SerializedName("tideTable")
  public List<TideTableEntry> tideTable;
  @SerializedName("tideHourly")
  public List<TideHourlyEntry> tideHourly;
}
