// One hourly tide row of a TideForecast; the weather service's field layout is not in the checkout, so it holds nothing and writes its fields.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

public class TideHourlyEntry {

    /** Writes the fields this object holds. */
    public static class TideHourlyEntrySerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
            return new Gson().toJsonTree(obj);
        }
    }
}
