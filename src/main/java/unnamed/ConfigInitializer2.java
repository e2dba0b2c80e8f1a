package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The renderer preset of fully qualified names with annotations: every modifier, as in
 * ConfigInitializer.
 */
public final class ConfigInitializer2 extends Lambda implements Function1 {
    public static final ConfigInitializer2 instance = new ConfigInitializer2(1);

    @Override
    public final Object invoke(Object obj) {
        ActivityCallbacks2 callbacks = (ActivityCallbacks2) obj;
        callbacks.setSelection(ConfigKey4.DEFAULT);
        return Unit.INSTANCE;
    }

    public ConfigInitializer2(int arity) {
        super(arity);
    }
}
