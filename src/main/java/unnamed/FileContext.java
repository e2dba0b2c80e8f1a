package unnamed;

import androidx.collection.ArrayMap;

/**
 * Options for one load; an option not set here reads as its default value.
 */
public final class FileContext {
    public final ArrayMap values = new ArrayMap();

    public final <T> T get(ConfigOption<T> option) {
        ArrayMap map = this.values;
        return map.containsKey(option) ? (T) map.get(option) : option.defaultValue;
    }
}
