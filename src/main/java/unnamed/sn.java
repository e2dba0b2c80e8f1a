package unnamed;

import sun.misc.Unsafe;

/**
 * This holds a single decision without locks. The field starts at rn.a, and the first value stored
 * by compare-and-swap wins and is never replaced here.
 */
public abstract class sn extends i75 {
    public static final long a;
    private volatile Object _consensus$volatile;


    public sn() {
        this._consensus$volatile = rn.a;
    }

    static {
        try {
            // Any failure of the offset lookup is rethrown unchanged and unchecked from class
            // initialization.
            a = wm.a.objectFieldOffset(sn.class.getDeclaredField("_consensus$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object a(Object args) {
        Unsafe unsafe = wm.a;
        long j = sn.a;
        Object objectVolatile = unsafe.getObjectVolatile(this, j);
        g27 noDecision = rn.a;
        if (objectVolatile == noDecision) {
            // Several threads may run c at once; only one result is kept and the rest are
            // discarded.
            g27 compute = c(args);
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
        // b receives the stored value on every call, not only on the one that decided it.
        b(args, objectVolatile);
        return objectVolatile;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public abstract g27 c(Object args);

    public abstract void b(Object args, Object obj);
}
