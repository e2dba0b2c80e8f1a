/*
 * Singleton holding one shared tracker, created with PUBLICATION thread-safety mode from
 * BuiltInsLoaderProvider.INSTANCE.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class Lazies {
    public static final Lazies INSTANCE = new Lazies();
    public static final Tracker2 lazyValue = TrackerFactory.createTracker(LazyThreadSafetyMode.PUBLICATION, BuiltInsLoaderProvider.INSTANCE);
}
