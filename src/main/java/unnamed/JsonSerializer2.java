/*
 * Serializes a JsonModel object graph into org.json objects by reflection, using per-class
 * TableInfo entries to decide which fields to skip and which hold lists of models. toJson walks
 * the fields that FieldCollector returns for the object's class. It recurses into nested models
 * and list elements, and turns other values into strings through a ReflectFieldMapper converter
 * registered for the field's type.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializer2 {

    public final CollectorConfig config;

    public static final CallbackStub DEFAULT_CONVERTER = new CallbackStub(9);

    public JsonSerializer2(CollectorConfig config) {
        this.config = config;
    }

    /**
     * Returns null for a null obj. allTables must contain obj's class, or the lookups below throw
     * NullPointerException. Excluded fields and the field named "_" plus the key field are skipped.
     */
    public final JSONObject toJson(JsonModel obj, ReflectFieldMapper reflectFieldMapper, HashMap<Class<?>, TableInfo> allTables) throws IllegalAccessException, JSONException {

        JSONObject json = null;
        if (obj != null) {
            json = new JSONObject();

            // Fields that match none of the three branches below, such as a type with no
            // registered converter, are left out of the JSON rather than raising an error.
            for (Field field : (ArrayList<Field>) FieldCollector.collectFields(allTables, obj.getClass(), config.getFieldNames())) {
                if (!allTables.get(obj.getClass()).ignoredFields.contains(field.getName())) {
                    // exclude fields
                    if (("_" + allTables.get(obj.getClass()).keyField).equals(field.getName())) {
                        continue;
                    }

                    field.setAccessible(true);
                    if (JsonModel.class.isAssignableFrom(field.getType())) {
                        // A null nested model makes the recursive call return null, and org.json's
                        // put with a null value removes the key, so the field is absent instead of
                        // present as null.
                        json.put(field.getName(), toJson((JsonModel) field.get(obj), reflectFieldMapper, allTables));
                    } else if (allTables.get(obj.getClass()).listElementTypes.containsKey(field.getName())) {
                        List<JsonModel> list = (List<JsonModel>) field.get(obj);
                        JSONArray array = new JSONArray();
                        // A null list still yields an empty array under the field name, unlike a
                        // null nested model.
                        if (list != null) {
                            for (JsonModel o : list) {
                                array.put(toJson(o, reflectFieldMapper, allTables));
                            }
                        }
                        json.put(field.getName(), array);
                    } else if (reflectFieldMapper.converters.containsKey(field.getType())) {
                        String val = reflectFieldMapper.getFieldString(obj, field, DEFAULT_CONVERTER);
                        json.put(field.getName(), val);
                    }
                }
            }
        }

        return json;
    }


}
