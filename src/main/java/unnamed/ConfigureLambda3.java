package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The compact renderer preset without supertypes: like the compact one (ConfigureLambda2), and
 * it leaves out the supertypes.
 */
public final class ConfigureLambda3 extends Lambda implements Function1 {
    public static final ConfigureLambda3 instance = new ConfigureLambda3(1);

    @Override
    public final Object invoke(Object obj) {
        ActivityCallbacks2 callbacks = (ActivityCallbacks2) obj;
        callbacks.finish();
        callbacks.setSelection(kotlin.collections.SetsKt.emptySet());
        callbacks.clear();
        return Unit.INSTANCE;
    }

    public ConfigureLambda3(int arity) {
        super(arity);
    }
}
