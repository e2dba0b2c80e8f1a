/*
 * Inverts each group's map from key to value into value-to-key pairs and sorts them per group with
 * EntrySorting.COMPARATOR. It also gathers every group's pairs into one list, which is sorted
 * again once all groups are read. The keys of the outer map must be TextStyle values, or the cast
 * throws ClassCastException.
 */
package unnamed;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class EntryIndex {
   public final Map entries;

   public EntryIndex(Map entries) {
      this.entries = entries;
      HashMap byGroup = new HashMap();
      ArrayList all = new ArrayList();
      Iterator groups = entries.keySet().iterator();

      while(true) {
         while(groups.hasNext()) {
            java.time.format.TextStyle group = (java.time.format.TextStyle)groups.next();
            // Keyed by entry value, so when two keys in a group share a value, the later entry
            // replaces the earlier one and only one pair survives.
            HashMap byValue = new HashMap();
            Iterator items = ((Map)entries.get(group)).entrySet().iterator();

            while(items.hasNext()) {
               Entry item = (Entry)items.next();
               Object value = item.getValue();
               Object entryValue = item.getValue();
               Object key = item.getKey();
               java.util.Comparator comparator = EntrySorting.COMPARATOR;
               // The pair is stored as (value, key), so the comparator sees the value first.
               byValue.put(value, new SimpleImmutableEntry(entryValue, key));
            }

            Collection values = byValue.values();
            ArrayList sorted = new ArrayList(values);
            Collections.sort(sorted, EntrySorting.COMPARATOR);
            byGroup.put(group, sorted);
            all.addAll(sorted);
            // the null key holds the entries of all groups together
            byGroup.put((Object)null, all);
         }

         // Each group's slice was sorted on its own; this sort orders the combined list across
         // groups. With an empty outer map, nothing is added and this sorts an empty list.
         Collections.sort(all, EntrySorting.COMPARATOR);
         return;
      }
   }
}
