/*
 * Typed decode option identified only by its key. Two options with the same key are equal and hash
 * alike, whatever their default value or updater, so the key alone decides lookups in option maps.
 */
package unnamed;

import android.text.TextUtils;

public final class ConfigOption<T> {
    public static final DebugTrace DEFAULT_TRACE = new DebugTrace(2);
    public volatile byte[] cachedKeyBytes;
    public final T defaultValue;
    public final String key;
    public final DiskKeyUpdater updater;

    public ConfigOption(String str, T t, DiskKeyUpdater updater) {
        // A null or empty key logs a failure, and throw null then raises a NullPointerException,
        // so an option cannot exist without a key.
        if (TextUtils.isEmpty(str)) {
            Logger2.fail("Must not be null or empty");
            throw null;
        }
        this.key = str;
        this.defaultValue = t;
        this.updater = updater;
    }

    /**
     * Options built here all share the one DEFAULT_TRACE updater; the default value comes first
     * and the key second.
     */
    public static <T> ConfigOption<T> of(T t, String str) {
        DebugTrace debugTrace = DEFAULT_TRACE;
        return new ConfigOption<>(str, t, debugTrace);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConfigOption) {
            return this.key.equals(((ConfigOption) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendObjectAndString(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
