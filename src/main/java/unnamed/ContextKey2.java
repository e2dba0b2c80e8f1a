/*
 * The single empty coroutine context, where each operation gives what combining with nothing
 * gives. ContextFolder tests results against INSTANCE by identity to see that removing a key left
 * nothing, so there must be only one instance.
 */
package unnamed;

import java.io.Serializable;

/**
 * The empty coroutine context. Its fields are the one shared instance under the names that
 * callers use for it.
 */
public final class ContextKey2 implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0;
    public static final ContextKey2 INSTANCE = new ContextKey2();
    public static final ContextKey2 KEY = INSTANCE;
    public static final ContextKey2 EMPTY = INSTANCE;
    public static final ContextKey2 empty = INSTANCE;
    public static final ContextKey2 DEFAULT = INSTANCE;
    public static final ContextKey2 DEFAULT_CONTEXT = INSTANCE;
    public static final ContextKey2 DISPATCHER = INSTANCE;

    private ContextKey2() {
    }

    /**
     * Deserializing returns the shared instance, so identity tests still hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final ContextElement2 get(ContextKey key) {
        return null;
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        // There are no elements, so the operation is never called.
        return initial;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Adding to nothing gives the other context itself.
        return context;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
