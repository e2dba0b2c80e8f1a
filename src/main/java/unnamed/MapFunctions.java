/*
 * Kotlin-style map helpers. They look up a key that must be present and build maps from
 * KeyValuePair arrays or lists. Results are shrunk to the shared empty map or a singleton map when
 * there are zero or one entries, and insertion order is kept otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapFunctions extends MapBuilders {
   /**
    * A SourceMap returns its source without using the key. For other maps, a null value counts as
    * present only if containsKey confirms it, so a key mapped to null returns null, while an
    * absent key throws NoSuchElementException.
    */
   public static Object getOrFail(Map map, Object key) {
      if (map instanceof SourceMap) {
         return ((SourceMap)map).getSource();
      } else {
         Object value = map.get(key);
         if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
         } else {
            return value;
         }
      }
   }

   /**
    * With no pairs the shared empty map is returned. Otherwise a LinkedHashMap keeps argument
    * order, and a later pair with a duplicate key overwrites the earlier value.
    */
   public static Map mapOf(KeyValuePair... pairs) {
      if (pairs.length > 0) {
         LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(pairs.length));
         putAllPairs(map, pairs);
         return map;
      } else {
         return kotlin.collections.MapsKt.emptyMap();
      }
   }

   public static final void putAllPairs(HashMap map, KeyValuePair[] pairs) {
      for (KeyValuePair pair : pairs) {
         map.put(pair.key, pair.value);
      }
   }

   /**
    * For a collection the size is checked first: zero gives the empty map, one gives a singleton
    * map, and more fill a presized LinkedHashMap. The other branch counts after filling, so pairs
    * that collapse onto one key also end up as a singleton map.
    */
   public static Map toMap(List pairs) {
      Map empty = kotlin.collections.MapsKt.emptyMap();
      if (pairs instanceof Collection) {
         Collection collection = (Collection)pairs;
         switch (collection.size()) {
            case 0:
               return empty;
            case 1:
               return MapBuilders.singletonMapOf((KeyValuePair)(pairs instanceof List ? pairs.get(0) : collection.iterator().next()));
            default:
               Map map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(collection.size()));
               for (Object element : pairs) {
                  KeyValuePair pair = (KeyValuePair)element;
                  map.put(pair.key, pair.value);
               }
               return map;
         }
      } else {
         Map map = new LinkedHashMap<>();
         for (Object element : pairs) {
            KeyValuePair pair = (KeyValuePair)element;
            map.put(pair.key, pair.value);
         }

         switch (map.size()) {
            case 0:
               return empty;
            case 1:
               Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
               return Collections.singletonMap(entry.getKey(), entry.getValue());
            default:
               return map;
         }
      }
   }

   /**
    * Returns the empty map, a singleton of the only entry, or an order-preserving copy. For
    * example, a three-entry map yields a new LinkedHashMap with the same three entries in the same
    * order.
    */
   public static Map toSingletonOrCopy(Map map) {
      switch (map.size()) {
         case 0:
            return kotlin.collections.MapsKt.emptyMap();
         case 1:
            Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
            return Collections.singletonMap(entry.getKey(), entry.getValue());
         default:
            return new LinkedHashMap<>(map);
      }
   }
}
