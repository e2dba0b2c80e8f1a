package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Hands out one small int id per type, counted from 0 in the order the types are first asked for.
 * Subclasses decide how a missing id is created and stored under the map's key.
 */
public abstract class CounterHolder {
    public final ConcurrentHashMap idPerType = new ConcurrentHashMap();
    public final AtomicInteger idCounter = new AtomicInteger(0);

    public abstract int getOrCreateId(ConcurrentHashMap map, String key, Function1 factory);

    /** Types are keyed by their qualified name, so the same class always gets the same id. */
    public final int getId(KClass type) {
        String key = type.getQualifiedName();
        return getOrCreateId(this.idPerType, key, name -> this.idCounter.getAndIncrement());
    }
}
