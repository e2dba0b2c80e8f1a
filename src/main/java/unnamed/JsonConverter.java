package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Reads and writes the app's records as JSON through Gson. A field's key is its SerializedName,
 * else its JsonField or JsonName, else its own name. The holder's entries that are Gson type
 * adapter factories are registered too.
 */
public final class JsonConverter {
    public final Gson gson;

    public JsonConverter(ListHolder holder) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
            @Override
            public String translateName(Field field) {
                JsonField jsonField = field.getAnnotation(JsonField.class);
                if (jsonField != null) {
                    return jsonField.name();
                }
                JsonName jsonName = field.getAnnotation(JsonName.class);
                if (jsonName != null) {
                    return jsonName.name();
                }
                return field.getName();
            }
        });
        for (Object item : holder.items) {
            if (item instanceof TypeAdapterFactory) {
                builder.registerTypeAdapterFactory((TypeAdapterFactory) item);
            }
        }
        this.gson = builder.create();
    }

    /**
     * The reader and writer of one record type, or of a generic type such as a list of records.
     */
    public final Adapter adapter(Type type) {
        return new Adapter(this.gson, type);
    }

    public final Adapter forClass(Class type) {
        return adapter(type);
    }

    /**
     * Reads and writes one record type.
     */
    public static final class Adapter {
        public final Gson gson;
        public final Type type;

        public Adapter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        public final Object fromJson(String json) {
            return this.gson.fromJson(json, this.type);
        }

        public final Object parse(String json) {
            return fromJson(json);
        }

        public final String toJson(Object value) {
            return this.gson.toJson(value, this.type);
        }
    }
}
