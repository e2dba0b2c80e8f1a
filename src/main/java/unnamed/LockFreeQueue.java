package unnamed;

/**
 * A queue built from a chain of LockFreeNode segments. The cursor is moved forward by CAS whenever
 * the current node cannot serve a request.
 */
public class LockFreeQueue {
    private volatile Object _cur$volatile;
    /**
     * The field name string must match the field exactly, or class initialization fails.
     */
    public static final long cursorOffset;

    static {
        try {
            cursorOffset = UnsafeHolder.UNSAFE.objectFieldOffset(
                    LockFreeQueue.class.getDeclaredField("_cur$volatile")
            );
        } catch (Throwable thrown) {
            // Rethrows without wrapping; the throw also satisfies definite assignment of the final
            // field.
            throw rethrow(thrown);
        }
    }

    public LockFreeQueue(boolean singleConsumer) {
        // The first node holds 8 slots.
        _cur$volatile = new LockFreeNode(8, singleConsumer);
    }

    public final boolean addLast(Runnable element) {
        do {
            LockFreeNode oldCur = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset);
            // 0 means added; 1 means the node is full, so move to the next node and retry; 2 means
            // closed, so report failure.
            int resultAdd = oldCur.add(element);
            if (resultAdd == 0) {
                return true;
            }

            if (resultAdd == 1) {
                LockFreeNode newNode = oldCur.next();

                boolean swapped;
                do {
                    // Retries the CAS until it succeeds or another thread has already moved the
                    // cursor past oldCur.
                    swapped = UnsafeHolder.UNSAFE.compareAndSwapObject(this, cursorOffset, oldCur, newNode);
                } while (!swapped && UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset) == oldCur);
            } else if (resultAdd == 2) {
                return false;
            }
        } while (true);
    }

    public final void close() {
        while (true) {
            LockFreeNode oldCur = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset);
            if (oldCur.close()) {
                return;
            }

            LockFreeNode newNode = oldCur.next();
            boolean swapped;
            do {
                swapped = UnsafeHolder.UNSAFE.compareAndSwapObject(this, cursorOffset, oldCur, newNode);
            } while (!swapped && UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset) == oldCur);
        }
    }

    public final int size() {
        LockFreeNode curNode = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset);
        long state = UnsafeHolder.UNSAFE.getLongVolatile(curNode, LockFreeNode.stateOffset);
        // State packs head in bits 30..59 and tail in bits 0..29, and size is (head - tail) mod
        // 2^30. Example: head 1, tail 0x3fffffff gives 2. Only the current node is counted.
        long head = (state & 0xfffffffc0000000L) >> 30;
        long tail = state & 0x3fffffffL;
        return (int) head - (int) tail & 0x3fffffff;
    }

    public final Object removeFirst() {
        Object value;
        do {
            LockFreeNode oldCur = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset);
            value = oldCur.removeFirst();
            // SENTINEL means this node can give no more elements; advance and retry.
            if (value != LockFreeNode.SENTINEL) {
                return value;
            }

            LockFreeNode newNode = oldCur.next();

            boolean swapped;
            do {
                swapped = UnsafeHolder.UNSAFE.compareAndSwapObject(this, cursorOffset, oldCur, newNode);
            } while (!swapped && UnsafeHolder.UNSAFE.getObjectVolatile(this, cursorOffset) == oldCur);
        } while (true);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
