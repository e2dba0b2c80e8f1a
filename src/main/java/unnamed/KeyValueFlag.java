/*
 * Pairs a fixed key and value with a mutable enabled flag that stays false unless the
 * three-argument constructor sets it.
 */
package unnamed;

public class KeyValueFlag {
    public final String key;
    public boolean enabled = false;
    public final String value;

    public KeyValueFlag(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public KeyValueFlag(String key, String value, boolean enabled) {
        this(key, value);
        this.enabled = enabled;
    }
}
