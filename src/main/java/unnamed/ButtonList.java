/*
 * Raw List that also offers indexed UnknownFieldSet2 access, listener registration, items and a
 * LazyListIterator.
 */
package unnamed;

import java.util.List;

public interface ButtonList extends List {

    UnknownFieldSet2 getField(int index);

    void registerListener(UnknownFieldSet2 listener);
    java.util.List getItems();
    LazyListIterator getMeta();
}
