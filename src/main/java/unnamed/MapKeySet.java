/*
 * Exposes the keys of an ArrayMap as a live Set view. Lookups, removals and clearing go straight
 * to the backing map. add and addAll always throw, so keys enter only through the map itself.
 * Iteration walks the map by index from 0.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
   public final ArrayMap map;

   public MapKeySet(ArrayMap map) {
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.map.containsAll(collection);
   }

   @Override
   public final boolean equals(Object other) {
      ArrayMap map = this.map;
      // The sets are equal when sizes match and the map holds every element of the other set as a
      // key. A NullPointerException or ClassCastException from that lookup counts as unequal.
      if (this != other) {
         if (other instanceof Set) {
            Set set = (Set)other;

            try {
               return map.size() == set.size() && map.containsAll(set);
            } catch (NullPointerException e) {
               return false;
            } catch (ClassCastException e) {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      ArrayMap map = this.map;
      // The hash is the sum of key hash codes, with a null key adding 0, so the result does not
      // depend on the map's order.
      int hash = 0;
      int index = map.size() - 1;

      while(index >= 0) {
         Object key = map.keyAt(index);
         if (key != null) {
            hash += key.hashCode();
         }

         --index;
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new IndexedAccessor(this.map, 0);
   }

   @Override
   public final boolean remove(Object element) {
      ArrayMap map = this.map;
      // The whole entry is removed, so its value goes with the key. Returns false when the key is
      // absent.
      int index = map.indexOfKey(element);
      if (index >= 0) {
         map.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      return this.map.removeAll(collection);
   }

   @Override
   public final boolean retainAll(Collection collection) {
      return this.map.retainAll(collection);
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public final Object[] toArray(Object[] array) {
      ArrayMap map = this.map;
      int size = map.size();
      Object[] result = array;
      // A too-short array is replaced by a new one of the same component type. For example, a
      // length-0 String[] with 3 keys yields a new String[3].
      if (array.length < size) {
         result = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
      }

      for(int i = 0; i < size; ++i) {
         result[i] = map.keyAt(i);
      }

      // When the given array is longer than needed, the slot right after the last key is set to
      // null.
      if (result.length > size) {
         result[size] = null;
      }

      return result;
   }

   @Override
   public final Object[] toArray() {
      ArrayMap map = this.map;
      int size = map.size();
      Object[] result = new Object[size];

      for(int i = 0; i < size; ++i) {
         result[i] = map.keyAt(i);
      }

      return result;
   }
}
