/*
 * Builds JsonModel objects from org.json data by reflection. parseObject walks the fields that
 * FieldCollector returns for a class and skips those marked ignored or absent from the JSON. It
 * fills each remaining field as a nested model, as a list through parseList, or as a string
 * converted by the ReflectFieldMapper. parseList calls back into parseObject for each element. The
 * tables map, from class to TableInfo, supplies the ignored names, the list element types and the
 * list classes.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectMapper {
   public final CollectorConfig config;

   public JsonObjectMapper(CollectorConfig config) {
      this.config = config;
   }

   public final List parseList(JSONArray array, Class elementClass, Class listClass, ReflectFieldMapper mapper, HashMap tables) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
      // An empty array yields null, not an empty list.
      if (array.length() < 1) {
         return null;
      } else {
         List list;
         try {
            // Falls back to ArrayList when listClass cannot be built, such as an interface or a
            // class without a public no-argument constructor; an IllegalAccessException still
            // propagates.
            list = (List)listClass.getConstructor().newInstance();
         } catch (InstantiationException e) {
            list = new ArrayList();
         } catch (InvocationTargetException e) {
            list = new ArrayList();
         } catch (NoSuchMethodException e) {
            list = new ArrayList();
         }

         for(int i = 0; i < array.length(); ++i) {
            // Each element must be a JSON object, or getJSONObject throws JSONException.
            JSONObject item = array.getJSONObject(i);
            list.add(this.parseObject(item, elementClass, mapper, tables));
         }

         return list;
      }
   }

   public final JsonModel parseObject(JSONObject object, Class modelClass, ReflectFieldMapper mapper, HashMap tables) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
      List fields = FieldCollector.collectFields(tables, modelClass, this.config.getFields());
      // Model classes need a public no-argument constructor, and tables must hold an entry for
      // modelClass.
      JsonModel model = (JsonModel)modelClass.getConstructor().newInstance();
      Iterator iterator = fields.iterator();

      while(iterator.hasNext()) {
         Field field = (Field)iterator.next();
         if (!((TableInfo)tables.get(modelClass)).ignoredFields.contains(field.getName()) && object.has(field.getName())) {
            field.setAccessible(true);
            Class fieldType = field.getType();
            if (JsonModel.class.isAssignableFrom(fieldType)) {
               field.set(model, this.parseObject(object.getJSONObject(field.getName()), field.getType(), mapper, tables));
            } else if (((TableInfo)tables.get(modelClass)).listElementTypes.containsKey(field.getName())) {
               Class itemClass = (Class)((TableInfo)tables.get(modelClass)).listElementTypes.get(field.getName());
               Class listClass = (Class)((TableInfo)tables.get(modelClass)).listClasses.get(field.getName());
               JSONArray jsonArray = object.getJSONArray(field.getName());
               field.set(model, this.parseList(jsonArray, itemClass, listClass, mapper, tables));
            } else if (mapper.converters.containsKey(field.getType())) {
               String value = object.getString(field.getName());
               mapper.setField(model, field, value);
            }
         }
      }

      return model;
   }

   /**
    * A linear scan that returns the first key whose TableInfo name matches, or null. If two
    * entries share a name, the HashMap's iteration order decides which one is returned.
    */
   public static Class findClassByName(String className, HashMap tables) {
      Set entries = tables.entrySet();
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if (((TableInfo)entry.getValue()).className.equals(className)) {
            return (Class)entry.getKey();
         }
      }

      return null;
   }
}
