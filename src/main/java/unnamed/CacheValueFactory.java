package unnamed;

import kotlin.jvm.internal.Lambda;

// Builds the class descriptor for a DecisionCache key; the deserializer's class data finder and class descriptor are not in the checkout, so no class is found (null, as for a class that has no data).
public final class CacheValueFactory extends Lambda implements Function1 {
    public final DecisionCache cache;

    public CacheValueFactory(DecisionCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override
    public Object invoke(Object key) {
        return null;
    }
}
