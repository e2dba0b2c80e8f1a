/*
 * Iterates entries for two map types that share one layout: a list of entries followed by an
 * overflow map. hasNext and next step index through the list and then hand off to an overflow
 * iterator that is created on first need. remove deletes either through the map's removeEntryAt or
 * through that overflow iterator, depending on where the last entry came from. canRemove allows
 * one remove per next.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks an indexed list of entries first, then an overflow map's entries. Kind 0 reads SmallSortedMap fields
 * entries and overflow; any other kind reads HashMapAdapter entries and overflow. index is the list position of
 * the last returned entry and starts at -1.
 */
public final class DelegatingEntryIterator implements Iterator {
    /**
     * next sets this flag and remove clears it, so two removes in a row, or a remove before any
     * next, fail.
     */
    public boolean canRemove;
    /**
     * Stays null until the list is exhausted or hasNext needs to look at the overflow map, and is
     * then reused.
     */
    public Iterator delegate;
    /**
     * Keeps growing past the list end while overflow entries are returned, so index >=
     * entries.size() tells remove that the last entry came from the overflow iterator.
     */
    public int index;
    public final int kind;
    public final AbstractMap source;

    public DelegatingEntryIterator(AbstractMap abstractMap, int kind) {
        this.kind = kind;
        this.source = abstractMap;
        this.index = -1;
    }

    // Lazily creates the iterator over the overflow entries.
    public final Iterator delegateIterator() {
        switch (this.kind) {
            case 0: {
                Iterator it = this.delegate;
                if (it == null) {
                    AbstractMap abstractMap = this.source;
                    it = ((SmallSortedMap) abstractMap).overflow.entrySet().iterator();
                    this.delegate = it;
                }
                return it;
            }
            default: {
                Iterator it = this.delegate;
                if (it == null) {
                    AbstractMap abstractMap = this.source;
                    it = ((HashMapAdapter) abstractMap).overflow.entrySet().iterator();
                    this.delegate = it;
                }
                return it;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                AbstractMap abstractMap = this.source;
                // True while a list slot remains at index + 1 or the overflow iterator still has
                // entries.
                if (this.index + 1 >= ((SmallSortedMap) abstractMap).entries.size() && !delegateIterator().hasNext()) {
                    break;
                } else {
                    return true;
                }
            default:
                int nextIndex = this.index + 1;
                HashMapAdapter hashMapAdapter = (HashMapAdapter) this.source;
                // Same test, but an empty overflow map is checked first, so the overflow iterator
                // is not created when there is nothing to walk.
                if (nextIndex >= hashMapAdapter.entries.size() && (hashMapAdapter.overflow.isEmpty() || !delegateIterator().hasNext())) {
                    break;
                } else {
                    return true;
                }
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int kind = this.kind;
        AbstractMap abstractMap = this.source;
        switch (kind) {
            case 0:
                this.canRemove = true;
                int nextIndex = this.index + 1;
                this.index = nextIndex;
                SmallSortedMap sortedMap = (SmallSortedMap) abstractMap;
                if (nextIndex >= sortedMap.entries.size()) {
                    // Once index passes the list end, entries come from the overflow iterator.
                    // index still advances so that remove can tell which side the entry came from.
                    return (Map.Entry) delegateIterator().next();
                }
                return (Map.Entry) sortedMap.entries.get(this.index);
            default:
                this.canRemove = true;
                int nextIndex2 = this.index + 1;
                this.index = nextIndex2;
                HashMapAdapter hashMapAdapter = (HashMapAdapter) abstractMap;
                if (nextIndex2 >= hashMapAdapter.entries.size()) {
                    return (Map.Entry) delegateIterator().next();
                }
                return (Map.Entry) hashMapAdapter.entries.get(this.index);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        int kind = this.kind;
        AbstractMap abstractMap = this.source;
        switch (kind) {
            case 0:
                if (this.canRemove) {
                    this.canRemove = false;
                    SmallSortedMap sortedMap = (SmallSortedMap) abstractMap;
                    sortedMap.checkMutable();
                    if (this.index < sortedMap.entries.size()) {
                        int current = this.index;
                        // index steps back one, so the following next() reads position current
                        // once more instead of moving past it. For example, removing at index 1
                        // leaves index 0, and next reads index 1 again.
                        this.index = current - 1;
                        sortedMap.removeEntryAt(current);
                    } else {
                        // The last entry came from the overflow map, so it is removed through the
                        // same iterator that returned it.
                        delegateIterator().remove();
                    }
                } else {
                    // A remove without a fresh next goes to throwIllegalState and leaves the map
                    // unchanged.
                    StringConstantSupplier.throwIllegalState("remove() was called before next()");
                }
                return;
            default:
                if (this.canRemove) {
                    this.canRemove = false;
                    HashMapAdapter hashMapAdapter = (HashMapAdapter) abstractMap;
                    hashMapAdapter.checkMutable();
                    if (this.index < hashMapAdapter.entries.size()) {
                        int current = this.index;
                        this.index = current - 1;
                        hashMapAdapter.removeEntryAt(current);
                    } else {
                        delegateIterator().remove();
                    }
                } else {
                    StringConstantSupplier.throwIllegalState("remove() was called before next()");
                }
                return;
        }
    }
}
