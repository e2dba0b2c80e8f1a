/*
 * Shared handle that does nothing: dispose has no effect, cancelWith always returns false and the
 * parent is null.
 */
package unnamed;

public final class NonDisposableHandle implements Cancelable, ChildJobHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean cancelWith(Throwable th) {
        return false;
    }

    @Override
    public final FutureOwner getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
