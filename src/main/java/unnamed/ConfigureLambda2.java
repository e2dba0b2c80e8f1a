/*
 * A stateless one-argument function, shared through INSTANCE, that finishes the given callbacks
 * object, then resets its selection to an empty set and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConfigureLambda2 extends Lambda implements Function1 {
    public static final ConfigureLambda2 INSTANCE = new ConfigureLambda2(1);

    @Override
    public Object invoke(Object p1) {
        ActivityCallbacks2 callbacks = (ActivityCallbacks2) p1;
        callbacks.getClass();
        callbacks.finish();
        callbacks.setSelection(kotlin.collections.SetsKt.emptySet());
        return Unit.INSTANCE;
    }

    public ConfigureLambda2(int arity) {
        super(arity);
    }
}
