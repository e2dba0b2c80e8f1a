/*
 * Follows the chain from map.first along each node's next link. It fails fast: the map's modCount
 * is taken at creation, and next() throws ConcurrentModificationException once the map has changed
 * other than through this iterator's remove(), which takes up the new count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a NodeMap in insertion order: mode 0 gives its entries (MapNode), any other mode its keys.
 */
public final class MapIterator implements Iterator {
    public final NodeMap map;
    public final int mode;
    public MapNode next;
    public MapNode lastReturned;
    public int expectedModCount;

    public MapIterator(NodeMap map, int mode) {
        this.map = map;
        this.mode = mode;
        this.next = map.first;
        this.expectedModCount = map.modCount;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        MapNode node = this.next;
        if (node == null) {
            throw new NoSuchElementException();
        }
        // The end check comes first, so past the end NoSuchElementException wins over a change to
        // the map.
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.next = node.next;
        this.lastReturned = node;
        return this.mode == 0 ? node : node.key;
    }

    @Override
    public void remove() {
        if (this.lastReturned == null) {
            throw new IllegalStateException();
        }
        this.map.removeNode(this.lastReturned, true);
        // Cleared so that a second remove() without a next() throws IllegalStateException.
        this.lastReturned = null;
        this.expectedModCount = this.map.modCount;
    }
}
