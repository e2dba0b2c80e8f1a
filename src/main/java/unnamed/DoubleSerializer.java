// Writes a Double of the weather reply as a JSON number.
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

public class DoubleSerializer implements JsonSerializer {
    @Override
    public final JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
        if (obj == null) {
            return JsonNull.INSTANCE;
        }
        return new JsonPrimitive((Double) obj);
    }
}
