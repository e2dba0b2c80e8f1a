package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * One entry of PublishedData's list. The app sends that list empty, so an entry carries no fields
 * of its own and is written as an empty object.
 */
public class PublishedItem {

    public static class PublishedItemSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
            return new JsonObject();
        }
    }
}
