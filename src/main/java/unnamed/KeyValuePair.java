/*
 * Immutable pair of strings exposed through KeyValue; toString returns the value, not the key, so
 * any text built from it shows the value.
 */
package unnamed;

public class KeyValuePair implements KeyValue {
    public final String key;
    public final String value;

    public KeyValuePair(String str, String str2) {
        this.value = str2;
        this.key = str;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
