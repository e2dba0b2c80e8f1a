/*
 * Shared one-argument function that resets an ActivityCallbacks2 to its defaults: an empty
 * selection, the default category callback and the ONLY_NON_SYNTHESIZED filter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConfigLambda extends Lambda implements Function1 {
    /**
     * The arity 1 handed to Lambda matches the single argument that invoke takes.
     */
    public static final ConfigLambda INSTANCE = new ConfigLambda(1);

    public ConfigLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityCallbacks2 callbacks = (ActivityCallbacks2) obj;
        callbacks.setSelection(kotlin.collections.SetsKt.emptySet());
        callbacks.setCallback(Category.defaultCategory);
        callbacks.setFilter(FilterMode.ONLY_NON_SYNTHESIZED);
        return Unit.INSTANCE;
    }
}
