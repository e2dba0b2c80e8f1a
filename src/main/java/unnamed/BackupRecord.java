package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

// A record type that DatePatternFormatter's JSON builder registers; nothing in the checkout creates or fills one, so it holds no fields and is written as an empty object.
public class BackupRecord {

    public static class BackupRecordSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
            return new JsonObject();
        }
    }
}
