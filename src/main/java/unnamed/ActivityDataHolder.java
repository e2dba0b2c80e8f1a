/*
 * Holds a report header and a list of per-day entries for JSON output with Gson. The nested
 * serializer writes exactly these two fields, metadata first, and hands each value to the
 * serialization context so that their own registered adapters apply.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActivityDataHolder {
    @SerializedName("metadata")
    public ReportHeader metadata;
    @SerializedName("days")
    public List<WeatherForecast3> days;

    /**
     * Both fields start as a new header and an empty list rather than null, so a fresh holder can
     * be serialized without null checks.
     */
    public ActivityDataHolder() {
        this.metadata = new ReportHeader();
        this.days = new ArrayList<>();
    }

    public static class ActivityDataSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object o, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
            ActivityDataHolder s = (ActivityDataHolder) o;
            JsonObject jo = new JsonObject();
            jo.add("metadata", context.serialize(s.metadata));
            jo.add("days", context.serialize(s.days));
            return jo;
        }
    }
}
