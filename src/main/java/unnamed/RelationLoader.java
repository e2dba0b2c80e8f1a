/*
 * Builds a JsonModel of a registered class from one row given as two parallel lists: column names
 * and string values. instantiateFrom looks up the class's TableInfo and creates an instance. It
 * then walks the fields from FieldCollector and sets each value through the ReflectFieldMapper.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RelationLoader {
    public final CollectorConfig config;

    public RelationLoader(CollectorConfig collectorConfig) {
        this.config = collectorConfig;
    }

    public final JsonModel instantiateFrom(Class<? extends JsonModel> cls, ReflectFieldMapper map, HashMap<Class, TableInfo> hashMap, List<String> list, List<String> list2) throws IllegalAccessException, InstantiationException {
        TableInfo tableInfo = (TableInfo) hashMap.get(cls);
        if (tableInfo == null) {
            throw new ModelNotRegisteredException(cls);
        }
        String str = tableInfo.keyField;
        // Position of the key column among the names; -1 when it is absent, which skips the key
        // copy below.
        int iIndexOf = list.indexOf(str);
        JsonModel jsonModel = (JsonModel) cls.newInstance();
        ArrayList fields = (ArrayList) FieldCollector.collectFields(hashMap, cls, this.config.getFieldOptions());
        Iterator it = fields.iterator();
        while (it.hasNext()) {
            Field field = (Field) it.next();
            String name = field.getName();
            field.setAccessible(true);
            // Example: with key field "id", names ["id","name"] and values ["7","a"], the id field
            // copies "7" into a field named "_id" if the class has one; id itself is then set
            // below like any other field.
            if (name.equals(str) && iIndexOf != -1) {
                // The key value is also written to the matching "_"-prefixed field
                String str2 = "_" + str;
                Field field2 = null;
                Iterator it2 = fields.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Field field3 = (Field) it2.next();
                    if (field3.getName().equals(str2)) {
                        field2 = field3;
                        break;
                    }
                }
                if (field2 != null) {
                    map.setField(jsonModel, field2, list2.get(iIndexOf));
                }
            }
            // Only fields the table doesn't ignore and whose type has a converter are filled; a
            // missing column, a null value or the text "null" leaves the field at its default.
            if (!tableInfo.ignoredFields.contains(field.getName()) && map.converters.containsKey(field.getType())) {
                int iIndexOf2 = list.indexOf(name);
                if (iIndexOf2 != -1) {
                    String str3 = list2.get(iIndexOf2);
                    if (str3 != null && !str3.equals("null")) {
                        map.setField(jsonModel, field, str3);
                    }
                }
            }
        }
        return jsonModel;
    }
}
