/*
 * Walks a LinkedNodeList from its head along each entry's before link. It also observes node
 * removals, so losing its current entry moves the cursor on instead of leaving it on a removed
 * node.
 */
package unnamed;

import java.util.Iterator;

public final class NodeListIterator extends LinkedNodeList.NodeListBase implements Iterator {

    public final LinkedNodeList list;
    /**
     * True before the first next() call. It becomes true again when the current entry is removed
     * with nothing after it, and iteration then restarts at the head.
     */
    public boolean atStart;
    public LinkedEntry current;

    public NodeListIterator(LinkedNodeList list) {
        super();
        this.list = list;
        this.atStart = true;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry entry) {
        if (entry == this.current) {
            this.current = this.current.after;
            this.atStart = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        }
        LinkedEntry entry = this.current;
        // Mid-iteration, a further element exists only when the current entry has a before link.
        return (entry == null || entry.before == null) ? false : true;
    }

    @Override
    public final Object next() {
        LinkedEntry before;
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.head;
        } else {
            LinkedEntry entry = this.current;
            if (entry != null) {
                before = entry.before;
            } else {
                before = null;
            }
            this.current = before;
        }
        return this.current;
    }

}
