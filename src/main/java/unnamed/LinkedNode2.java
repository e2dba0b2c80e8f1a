/*
 * Node of a concurrent doubly linked list. Its next and prev links are volatile fields accessed
 * through Unsafe at field offsets looked up once at class load. A next link holding the CLOSED
 * symbol reads as null. removeNode lets a removed node splice itself out: it walks back past
 * removed predecessors and forward past removed successors, then CAS-links the survivors. It
 * retries while either neighbour is removed concurrently, and subclasses decide removal through
 * isRemoved.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LinkedNode2 {
    public static final int NO_FLAGS = 0;
    public static final long nextOffset;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            nextOffset = unsafe.objectFieldOffset(LinkedNode2.class.getDeclaredField("_next$volatile"));
            prevOffset = unsafe.objectFieldOffset(LinkedNode2.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable error) {
            // Any reflection failure is rethrown unchanged through the unchecked generic cast, so
            // class initialization fails instead of leaving offsets unset.
            throw sneakyThrow(error);
        }
    }

    public LinkedNode2(LinkedNode2 linkedListNode) {
        this._prev$volatile = linkedListNode;
    }

    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    public final LinkedNode2 getNext() {
        Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
        if (objectVolatile == ListSymbols.CLOSED) {
            return null;
        }
        return (LinkedNode2) objectVolatile;
    }

    public abstract boolean isRemoved();

    public final void removeNode() {
        // A null next (unset or CLOSED) means there is no successor to relink, so nothing is done.
        if (getNext() == null) {
            return;
        }
        loop0:
        while (true) {
            // Skip back over predecessors that are removed as well
            LinkedNode2 prev = (LinkedNode2) UnsafeHolder.UNSAFE.getObjectVolatile(this, prevOffset);
            while (prev != null && prev.isRemoved()) {
                prev = (LinkedNode2) UnsafeHolder.UNSAFE.getObjectVolatile(prev, prevOffset);
            }
            LinkedNode2 next = getNext();
            while (true) {
                LinkedNode2 linkedListNode = next;
                // Skip removed successors; if the chain ends (next is null), the last removed node
                // reached is kept as the target.
                if (linkedListNode.isRemoved()) {
                    next = linkedListNode.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(linkedListNode, prevOffset);
                    // A successor whose prev is null keeps it null, so a node without a back link
                    // never gains one here.
                    LinkedNode2 newPrev = objectVolatile == null ? null : prev;
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        // Point the successor back at the live predecessor, then the predecessor
                        // forward at it; if either end was removed meanwhile, the whole search
                        // restarts. A failed CAS is retried while prev still holds the value read,
                        // and prev is re-read once it differs.
                        if (unsafe.compareAndSwapObject(linkedListNode, prevOffset, objectVolatile, newPrev)) {
                            if (prev != null) {
                                unsafe.putObjectVolatile(prev, nextOffset, linkedListNode);
                            }
                            if (linkedListNode.isRemoved() && linkedListNode.getNext() != null || prev != null && prev.isRemoved()) {
                                continue loop0;
                            }
                            return;
                        }
                    } while (unsafe.getObjectVolatile(linkedListNode, prevOffset) == objectVolatile);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
