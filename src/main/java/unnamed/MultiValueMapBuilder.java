/*
 * Builds a map from header-style names to lists of string values. It can use either a
 * case-insensitive map or an insertion-ordered LinkedHashMap. add and addAll both go through
 * getOrCreateList, which returns the list already stored for a key or stores a new empty one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class MultiValueMapBuilder {
   public final Map values;
   /**
    * While this is set, getOrCreateList refuses to touch the map.
    */
   public boolean frozen;

   public MultiValueMapBuilder(boolean caseInsensitiveName, int size) {
      Map map;
      // The case-insensitive map ignores size, which only presizes the LinkedHashMap.
      if (caseInsensitiveName) {
         map = new IgnoreCaseMap();
      } else {
         map = new LinkedHashMap(size);
      }

      this.values = map;
   }

   // Default-arguments constructor: each set bit of mask selects the default value
   public MultiValueMapBuilder(boolean caseInsensitiveName, int size, int mask, DefaultConstructorMarker marker) {
      // Bit 1 forces case-sensitive names and bit 2 forces size 8. With mask 3, any arguments give
      // (false, 8).
      this((mask & 1) != 0 ? false : caseInsensitiveName, (mask & 2) != 0 ? 8 : size);
   }

   public MultiValueMapBuilder() {
      // Gives a case-sensitive LinkedHashMap with initial capacity 8.
      this(false, 0, 3, null);
   }

   public final List getOrCreateList(int capacity, String key) {
      if (this.frozen) {
         StringConstantSupplier.throwIllegalState("Cannot modify a builder when final structure has already been built");
         return null;
      }

      Map map = this.values;
      List list = (List)map.get(key);
      // For a key that already exists, capacity is ignored and the same list is returned.
      if (list != null) {
         return list;
      } else {
         list = new ArrayList(capacity);
         map.put(key, list);
         return list;
      }
   }

   public final void add(String key, String value) {
      this.getOrCreateList(1, key).add(value);
   }

   public final void addAll(String key, Iterable values) {
      // Only a Collection reveals its size up front. A list of 5 values presizes a new list to 5,
      // while other iterables use 2.
      Collection collection = (Collection)(!(values instanceof Collection) ? null : (Collection)values);
      Collection target = (Collection)this.getOrCreateList(collection != null ? collection.size() : 2, key);
      kotlin.collections.CollectionsKt.addAll(target, values);
   }
}
