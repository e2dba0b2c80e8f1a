/*
 * A single shared function that takes an ActivityCallbacks2, sets its callback to Category.DEFAULT
 * and its filter to FilterMode.ONLY_NON_SYNTHESIZED, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActivityConfigurer extends Lambda implements Function1 {

    public static final ActivityConfigurer INSTANCE = new ActivityConfigurer(1);

    @Override
    public final Object invoke(Object options) {
        ActivityCallbacks2 callbacks = (ActivityCallbacks2) options;
        // Serves as a null check: a null argument throws NullPointerException here, before any
        // setter runs.
        callbacks.getClass();

        callbacks.setCallback(Category.DEFAULT);
        callbacks.setFilter(FilterMode.ONLY_NON_SYNTHESIZED);

        return Unit.INSTANCE;
    }

    public ActivityConfigurer(int arity) {
        super(arity);
    }
}
