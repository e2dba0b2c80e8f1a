package unnamed;

import kotlin.Unit;

public final class ConfigInitializer extends LambdaBase implements f72 {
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
