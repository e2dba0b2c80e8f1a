/*
 * A single-argument lambda, shared through INSTANCE_FN, that takes an ActivityCallbacks2 and sets
 * its order to the union of its items with two AppConfig descriptors, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConfigFunction extends Lambda implements Function1 {
    public static final ConfigFunction INSTANCE_FN = new ConfigFunction(1);

    @Override
    public final Object invoke(Object obj) {
        ActivityCallbacks2 with = (ActivityCallbacks2) obj;

        Iterable listOfNotNull = ListUtils.asList(new ClassDescriptor2[]{AppConfig.primaryDescriptor,
                AppConfig.secondaryDescriptor});
        with.setOrder(SetOperations.union(with.getItems(), listOfNotNull));
        return Unit.INSTANCE;
    }

    public ConfigFunction(int arity) {
        super(arity);
    }
}
