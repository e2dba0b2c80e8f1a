package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Holds the runtime's Unsafe, used by the coroutine copies for their field-offset atomics.
 */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE;
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
            unsafe = UNSAFE;
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }

    /** Atomically stores value at offset in obj and returns what was there before. */
    public static Object getAndSetObject(Object obj, long offset, Object value) {
        Object previous;
        do {
            previous = UNSAFE.getObjectVolatile(obj, offset);
        } while (!UNSAFE.compareAndSwapObject(obj, offset, previous, value));
        return previous;
    }
}
