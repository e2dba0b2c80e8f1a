/*
 * Multi-producer queue of Runnables built on kotlinx LockFreeTaskQueueCore segments. Each
 * operation reads the current segment through Unsafe; when that segment is frozen, it follows
 * next(), moves the shared cursor forward by compare-and-swap and retries. The cursor is accessed
 * only through its Unsafe offset, so every read and swap has volatile semantics.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * A queue built from a chain of LockFreeTaskQueueCore segments. The cursor is moved forward by
 * CAS whenever the current node cannot serve a request.
 */
public class LockFreeQueue {
    private volatile Object _cur$volatile;
    public static final long cursorOffset;

    static {
        try {
            // The field offset of the cursor is resolved once, and any failure is rethrown
            // unchanged from the static initializer.
            cursorOffset = UnsafeHolder.UNSAFE.objectFieldOffset(
                    LockFreeQueue.class.getDeclaredField("_cur$volatile")
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LockFreeQueue(boolean singleConsumer) {
        _cur$volatile = new LockFreeTaskQueueCore(8, singleConsumer);
    }

    public final boolean addLast(Runnable element) {
        do {
            LockFreeTaskQueueCore oldCur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset);
            int resultAdd = oldCur.addLast(element);
            // 0 means the element was added, 1 that the segment is frozen and its successor must
            // be used, and 2 that the queue is closed.
            if (resultAdd == 0) {
                return true;
            }

            if (resultAdd == 1) {
                LockFreeTaskQueueCore newNode = oldCur.next();

                boolean swapped;
                do {
                    // Retries only while the cursor still holds oldCur; if another thread has
                    // already advanced it, the loop ends and the outer loop reads the cursor
                    // again.
                    swapped = UnsafeHolder.UNSAFE.compareAndSwapObject(this, cursorOffset, oldCur, newNode);
                } while (!swapped && UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset) == oldCur);
            } else if (resultAdd == 2) {
                return false;
            }
        } while (true);
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore oldCur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset);
            // close returns false on a frozen segment, so the cursor is advanced and closing is
            // retried on the successor.
            if (oldCur.close()) {
                return;
            }

            LockFreeTaskQueueCore newNode = oldCur.next();
            boolean swapped;
            do {
                swapped = UnsafeHolder.UNSAFE.compareAndSwapObject(this, cursorOffset, oldCur, newNode);
            } while (!swapped && UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset) == oldCur);
        }
    }

    public final int size() {
        LockFreeTaskQueueCore curNode = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset);
        // Only the current node is counted.
        return curNode.getSize();
    }

    public final Object removeFirst() {
        Object value;
        do {
            LockFreeTaskQueueCore oldCur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset);
            value = oldCur.removeFirstOrNull();
            // A null result means the current segment is empty and is returned as is; only the
            // frozen marker causes a move to the successor.
            if (value != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return value;
            }

            LockFreeTaskQueueCore newNode = oldCur.next();

            boolean swapped;
            do {
                swapped = UnsafeHolder.UNSAFE.compareAndSwapObject(this, cursorOffset, oldCur, newNode);
            } while (!swapped && UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset) == oldCur);
        } while (true);
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it; the RuntimeException return type
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
