/*
 * A one-argument Kotlin function that resets an ActivityCallbacks2: it calls refresh, sets the
 * callback to Category.DEFAULT and the selection to ConfigKey4.DEFAULT, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConfigureLambda extends Lambda implements Function1 {
    public static final ConfigureLambda INSTANCE = new ConfigureLambda(1);

    @Override
    public final Object invoke(Object o) {
        ActivityCallbacks2 callbacks = (ActivityCallbacks2) o;
        // getClass forces a NullPointerException on a null argument.
        callbacks.getClass();
        callbacks.refresh();
        callbacks.setCallback(Category.DEFAULT);
        callbacks.setSelection(ConfigKey4.DEFAULT);
        return (Object) Unit.INSTANCE;
    }

    public ConfigureLambda(int arity) {
        super(arity);
    }
}
