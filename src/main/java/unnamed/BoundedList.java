/*
 * An ArrayList whose add keeps it at most maxSize long by dropping elements from the front, with
 * removeLast taking from the back.
 */
package unnamed;

import java.util.ArrayList;

public class BoundedList extends ArrayList {
    public final int maxSize;

    public BoundedList(int maxSize) {
        this.maxSize = maxSize;
    }

    // drops the oldest elements while the list is larger than maxSize
    @Override
    public final boolean add(Object obj) {
        boolean b = super.add(obj);
        while (b && size() > this.maxSize) {
            super.remove(0);
        }
        return b;
    }

    public final Object removeLast() {
        // An empty list gives null rather than an exception.
        if (size() < 1) {
            return null;
        }
        return remove(size() - 1);
    }
}
