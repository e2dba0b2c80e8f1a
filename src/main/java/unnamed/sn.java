/*
 * Makes every caller of a see the same stored value. When nothing is stored yet, a computes a
 * candidate with c, publishes it by compare-and-swap through Unsafe, and then passes the stored
 * value to b.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * This holds a single decision without locks. The field starts at Decisions.NO_DECISION, and the first value stored
 * by compare-and-swap wins and is never replaced here.
 */
public abstract class sn extends i75 {
    public static final long a;
    private volatile Object _consensus$volatile;


    public sn() {
        this._consensus$volatile = Decisions.NO_DECISION;
    }

    static {
        try {
            // Offset of the volatile field, used by every Unsafe read and swap below. A lookup
            // failure is rethrown as it is through rethrow.
            a = UnsafeHolder.UNSAFE.objectFieldOffset(sn.class.getDeclaredField("_consensus$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object a(Object args) {
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long j = sn.a;
        Object objectVolatile = unsafe.getObjectVolatile(this, j);
        AngleBracketWrapper noDecision = Decisions.NO_DECISION;
        if (objectVolatile == noDecision) {
            // c runs without a lock, so several threads may compute at once. The re-read and the
            // swap loop make all of them adopt whichever value was stored first.
            AngleBracketWrapper compute = c(args);
            objectVolatile = unsafe.getObjectVolatile(this, j);
            if (objectVolatile == noDecision) {
                while (true) {
                    if (unsafe.compareAndSwapObject(this, sn.a, noDecision, compute)) {
                        objectVolatile = compute;
                        break;
                    } else if (unsafe.getObjectVolatile(this, j) != noDecision) {
                        objectVolatile = unsafe.getObjectVolatile(this, j);
                        break;
                    }
                }
            }
        }
        // b runs on every call with the stored value, which need not be the value this thread
        // computed.
        b(args, objectVolatile);
        return objectVolatile;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public abstract AngleBracketWrapper c(Object args);

    public abstract void b(Object args, Object obj);
}
