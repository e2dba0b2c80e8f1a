/*
 * Caches ActivitySession values by class id. resolve wraps the id and its proto data in a CacheKey
 * and asks a cache for the value. That cache is made from the holder's cache scope with a
 * CacheValueFactory bound to this object. Keys compare by id alone, so the proto data travels with
 * a key but never separates two entries.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DecisionCache {
    public static final Companion companion = new Companion(null);
    /**
     * Holds exactly one class id, made from the name of AppConfig.DEFAULT.
     */
    public static final Set supported = SetFactory.setOf(ClassId2.create(AppConfig.DEFAULT.getName()));
    public final ComponentHolder engine;
    public final CacheProvider.CacheEntry cache;

    public static final class CacheKey {

        public final ClassId2 key;

        public final ProtoClassData context;

        public CacheKey(ClassId2 cls, ProtoClassData protoClassData) {
            key = cls;
            context = protoClassData;
        }

        // Only the key takes part in equality; the context is carried along
        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof CacheKey) && key.equals(((CacheKey) obj).key);
        }

        /**
         * Uses only the key, matching equals, so keys with the same id but different contexts hash
         * to the same entry.
         */
        @Override
        public final int hashCode() {
            return key.hashCode();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public DecisionCache(ComponentHolder componentHolder) {
        engine = componentHolder;
        CacheScope cacheScope = componentHolder.cacheScope;
        CacheValueFactory factory = new CacheValueFactory(this);
        // The scope is cast to CacheProvider, so a scope of any other type throws
        // ClassCastException here.
        cache = ((CacheProvider) cacheScope).createCache(factory);
    }

    /**
     * Builds a fresh key on each call, and the cached value comes back cast to ActivitySession.
     */
    public final ActivitySession resolve(ClassId2 cls, ProtoClassData protoClassData) {
        CacheKey cacheKey = new CacheKey(cls, protoClassData);
        return (ActivitySession) cache.invoke(cacheKey);
    }
}
