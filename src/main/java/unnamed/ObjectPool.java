package unnamed;

/**
 * A pool of reusable objects that keeps at most capacity of them. acquire hands out a kept object,
 * reset for reuse, or a new one; recycle checks an object and keeps it while there is room. A
 * subclass makes new objects through createInstance, or through createArray when its objects are
 * arrays.
 */
public abstract class ObjectPool {
    public final int capacity;
    private final Object[] instances;
    private int size;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
        this.instances = new Object[capacity];
    }

    /** A new object for the pool; by default a new array from createArray. */
    public Object createInstance() {
        return createArray();
    }

    /** A new array for a pool of arrays; a pool of other objects overrides createInstance instead. */
    public Object createArray() {
        throw new UnsupportedOperationException("the pool makes no arrays");
    }

    /** Readies a kept object for its next use; by default it is handed out as it is. */
    public Object reset(Object obj) {
        return obj;
    }

    /** Checks that a recycled object belongs to this pool; by default any object does. */
    public void validate(Object obj) {
    }

    public final Object acquire() {
        Object obj;
        synchronized (this) {
            if (size == 0) {
                obj = null;
            } else {
                size--;
                obj = instances[size];
                instances[size] = null;
            }
        }
        return obj != null ? reset(obj) : createInstance();
    }

    public final void recycle(Object obj) {
        validate(obj);
        synchronized (this) {
            if (size < capacity) {
                instances[size++] = obj;
            }
        }
    }
}
