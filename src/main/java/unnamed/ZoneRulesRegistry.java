/*
 * Registry of time-zone ids backed by a concurrent map. Its static initializer installs a
 * ProviderLoader once per process and loads providers through it. requireZone throws in every
 * case: ClassCastException for a registered id and ZoneRulesException otherwise.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.time.zone.ZoneRulesException;

public abstract class ZoneRulesRegistry {
    public static final ConcurrentHashMap zoneIds;

    static {
        new CopyOnWriteArrayList<>();
        // Initial capacity 512, load factor 0.75 and concurrency level 2.
        zoneIds = new ConcurrentHashMap<>(512, 0.75F, 2);

        AtomicReference holder = BaseLoader.loaderRef;

        // getAndSet lets only the first initialization go on; any later one throws through
        // throwIllegalState.
        if (!BaseLoader.initialized.getAndSet(true)) {
            // The loop retries only while the slot is still empty, so a loader installed first by
            // another thread is kept and used instead of this one.
            ProviderLoader loader = new ProviderLoader();
            // install the loader unless another one is already in place
            while (!holder.compareAndSet(null, loader) && holder.get() == null) {
            }
            ((BaseLoader) holder.get()).loadProviders();
        } else {
            StringConstantSupplier.throwIllegalState("Already initialized");
        }
    }

    public static void requireZone(String zoneId) {
        // A null id fails here, before the map lookup, which would itself reject a null key.
        SqliteSettings.requireNonNull(zoneId, "zoneId");
        // A registered id ends in ClassCastException; unknown ids fall through to a
        // ZoneRulesException below.
        if (zoneIds.get(zoneId) != null) {
            throw new ClassCastException();
        }
        // an empty registry means no data has been loaded at all
        if (zoneIds.isEmpty()) {
            throw new ZoneRulesException("No time-zone data files registered");
        }
        throw new ZoneRulesException("Unknown time-zone ID: " + zoneId);
    }
}
