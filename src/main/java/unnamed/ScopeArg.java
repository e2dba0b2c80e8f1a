package unnamed;

import java.util.ArrayDeque;

/**
 * Pool of reusable instances. borrow() hands out a kept instance or makes a new one with
 * create(); recycle() keeps an instance for later unless capacity of them are already kept, in
 * which case it is dropped.
 */
public abstract class ScopeArg {
    public static final int DEFAULT_CAPACITY = 100;

    public final int capacity;
    private final ArrayDeque<Object> instances = new ArrayDeque<>();

    public ScopeArg() {
        this(DEFAULT_CAPACITY);
    }

    public ScopeArg(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Makes a new instance when none is kept.
     */
    public abstract Object create();

    public final Object borrow() {
        Object instance;
        synchronized (this.instances) {
            instance = this.instances.pollFirst();
        }
        return instance != null ? instance : create();
    }

    public final void recycle(Object instance) {
        instance.getClass();
        synchronized (this.instances) {
            if (this.instances.size() < this.capacity) {
                this.instances.addFirst(instance);
            }
        }
    }
}
