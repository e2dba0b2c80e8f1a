/*
 * Exposes a map of value arguments held in a value that the context's shared storage creates
 * through createLazyValue. A static table of property references describes the getter, and each
 * call reads the value through DocumentQueryUtils.
 */
package unnamed;

import kotlin.reflect.KClass;
import java.util.Map;

public final class ValueArgumentsBinding extends ValueHolderBase {
    /**
     * Index 0 describes allValueArguments. The table is built once in the static initializer,
     * before any instance can exist.
     */
    public static final KPropertyRef[] properties;
    public final CachedStorage.LazyValue storage;

    public ValueArgumentsBinding(TrackableSource source, ComponentContext context) {
        super(context, source, AppConfig.deserialized);
        Storage sharedStorage = context.components.storage;
        DeprecatedMessage factory = DeprecatedMessage.INSTANCE;
        // The cast requires the context's storage to be a CachedStorage. Any other Storage throws
        // ClassCastException here, so the binding cannot be built.
        this.storage = ((CachedStorage) sharedStorage).createLazyValue(factory);
    }

    @Override
    public final Map getAllValueArguments() {
        KPropertyRef property = ValueArgumentsBinding.properties[0];
        // Every call goes through DocumentQueryUtils.getValue with the stored value and property
        // 0. The map is not kept in a field here.
        return (Map)DocumentQueryUtils.getValue(this.storage, property);
    }

    static {
        ClassRef provider = ImplLoader.instance;
        KClass owner = provider.classOf(ValueArgumentsBinding.class);
        // The name and JVM signature strings identify getAllValueArguments, the getter that reads
        // through this reference.
        properties = new KPropertyRef[]{provider.property(new vi5(owner, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }
}
