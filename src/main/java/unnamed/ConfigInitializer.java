/*
 * Shared arity-one function that sets the selection of the ActivityCallbacks2 it receives to
 * ConfigKey4.DEFAULT and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConfigInitializer extends Lambda implements Function1 {
	public static final ConfigInitializer INSTANCE = new ConfigInitializer(1);

	@Override
	public final Object invoke(Object arg) {
		ActivityCallbacks2 callbacks = (ActivityCallbacks2)arg;
		callbacks.setSelection(ConfigKey4.DEFAULT);
		return Unit.INSTANCE;
	}

	public ConfigInitializer(int arity) {
		super(arity);
	}
}
