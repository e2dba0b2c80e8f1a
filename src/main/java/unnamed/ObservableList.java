/*
 * List that adds listener registration, backing-list access, copying and item lookup.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List {
   void addListener(wb0 listener);

   List getBackingList();

   ObservableList copy();

   Object getItem(int index);
}
