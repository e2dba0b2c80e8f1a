/*
 * Abstract filter holding a raw list of items, with a count taken when constructed from a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemList extends Filter {
    public final ArrayList items = new ArrayList();
    public int count = 0;

    public BaseItemList() {
    }

    public BaseItemList(List items) {
        this();
        this.items.addAll(items);
        // Nothing in this class updates count when items changes later, so it reflects the list
        // only as it was here.
        this.count = this.items.size();
    }
}
