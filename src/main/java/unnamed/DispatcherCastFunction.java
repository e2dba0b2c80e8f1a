package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Gives the context element when it is an ExecutorDispatcher, otherwise null; ExecutorDispatcher's
 * key looks elements up through it.
 */
public final class DispatcherCastFunction extends Lambda implements Function1 {
    public static final DispatcherCastFunction INSTANCE = new DispatcherCastFunction(1);

    public DispatcherCastFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object element) {
        return element instanceof ExecutorDispatcher ? (ExecutorDispatcher) element : null;
    }
}
