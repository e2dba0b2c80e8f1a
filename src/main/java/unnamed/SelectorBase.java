// Iterator over linked map entries from a start entry (tail) up to an expected last entry (head); each kind says which neighbour comes next (PrimarySecondarySelector), and removals are told through onNodeRemoved.
package unnamed;

import java.util.Iterator;

public abstract class SelectorBase implements Iterator {
    /** The last entry to return. */
    public LinkedEntry head;
    /** The next entry to return, or null when done. */
    public LinkedEntry tail;

    /** The neighbour that comes after the entry in this direction. */
    public abstract LinkedEntry selectPrimary(LinkedEntry entry);

    /** The neighbour that comes before the entry in this direction. */
    public abstract LinkedEntry selectSecondary(LinkedEntry entry);

    @Override
    public boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public Object next() {
        LinkedEntry result = this.tail;
        this.tail = nextEntry();
        return result;
    }

    private LinkedEntry nextEntry() {
        if (this.tail == this.head || this.head == null) {
            return null;
        }
        return selectPrimary(this.tail);
    }

    /** Keeps the iteration valid when the entry is removed from the map. */
    public void onNodeRemoved(LinkedEntry entry) {
        if (this.head == entry && entry == this.tail) {
            this.tail = null;
            this.head = null;
        }
        if (this.head == entry) {
            this.head = selectSecondary(this.head);
        }
        if (this.tail == entry) {
            this.tail = nextEntry();
        }
    }
}
