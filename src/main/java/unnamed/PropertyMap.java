/*
 * Read-only view of a flat map from path keys to string values, with keys built by
 * CommonUtils.joinPath. An array is stored as a size entry under the array's path plus one entry
 * per index. getArray returns an ArrayProperty for such a path, and toList rebuilds the values in
 * index order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyMap implements PropertyLookup {
   public final LinkedHashMap properties;
   public final String prefix;

   public PropertyMap(KeyValuePair... pairs) {
      this(createMap(pairs));
   }

   private static LinkedHashMap createMap(KeyValuePair[] pairs) {
      // When two pairs share a key, the later value wins while the key keeps its first insertion
      // position.
      KeyValuePair[] copy = Arrays.copyOf(pairs, pairs.length);
      // mapCapacity sizes the map for the pair count, so it does not rehash while being filled.
      LinkedHashMap localMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(copy.length));
      for (KeyValuePair pair : copy) {
         localMap.put(pair.key, pair.value);
      }
      return localMap;
   }

   public final ArrayProperty getArray(String key) {
      String path = CommonUtils.joinPath(this.prefix, key);
      Map properties = this.properties;
      // Returns null unless the path itself or its size key is present. The prefix is always empty
      // in these constructors, so the path depends only on key.
      if (!properties.containsKey(path) && !properties.containsKey(CommonUtils.joinPath(path, "size"))) {
         return null;
      }
      return new ArrayProperty(properties, path);
   }

   public PropertyMap(LinkedHashMap properties) {
      this.properties = properties;
      this.prefix = "";
   }

   public PropertyMap() {
      this(new LinkedHashMap());
   }

   public static final class ArrayProperty {
      public final Map values;
      public final String prefix;

      public ArrayProperty(Map<String, String> values, String prefix) {
         this.values = values;
         this.prefix = prefix;
      }

      /**
       * For a size entry of "3", this reads the entries for indexes 0, 1 and 2 in order. A missing
       * size throws PropertyException, a non-numeric size throws NumberFormatException, and a
       * missing element goes to ObjectUtils.throwNpe.
       */
      public final ArrayList toList() {
         try {
            String prefix = this.prefix;
            String sizeKey = CommonUtils.joinPath(prefix, "size");
            Map values = this.values;
            String size = (String) values.get(sizeKey);
            if (size == null) {
               throw new PropertyException("Property " + prefix + ".size not found.");
            }
            kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, Integer.parseInt(size));
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
               Object value = values.get(CommonUtils.joinPath(prefix, String.valueOf(((kotlin.collections.IntIterator) iterator).nextInt())));
               if (value == null) {
                  ObjectUtils.throwNpe();
                  throw null;
               }
               list.add((String) value);
            }
            return list;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // rethrows any throwable without declaring it
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
