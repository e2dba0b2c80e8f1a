package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Gives the context element when it is a CoroutineDispatcher, otherwise null; CoroutineDispatcher's
 * key looks elements up through it.
 */
public final class DispatcherSafeCast extends Lambda implements Function1 {
    public static final DispatcherSafeCast INSTANCE = new DispatcherSafeCast(1);

    public DispatcherSafeCast(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object element) {
        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
    }
}
