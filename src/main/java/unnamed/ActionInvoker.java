/*
 * Kotlin one-argument function object, shared through INSTANCE, that casts its argument to
 * ActivityCallbacks2, calls finish on it and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionInvoker extends Lambda implements Function1 {
    public static final ActionInvoker INSTANCE = new ActionInvoker(1);

    @Override
    public final Object invoke(Object obj) {
        ActivityCallbacks2 it = (ActivityCallbacks2) obj;
        it.finish();
        return Unit.INSTANCE;
    }

    public ActionInvoker(int arity) {
        super(arity);
    }
}
