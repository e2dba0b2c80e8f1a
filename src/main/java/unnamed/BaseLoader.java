package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads the time-zone rule providers once. ZoneRulesRegistry installs a loader in loaderRef
 * (ProviderLoader unless one is already there), sets initialized and calls loadProviders.
 */
public abstract class BaseLoader {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicReference loaderRef = new AtomicReference();

    public abstract void loadProviders();
}
