/*
 * Pairs two strings. toString returns only the value, so anything that displays these objects
 * through toString shows the value text rather than the key.
 */
package unnamed;

// Simple String-based KeyValue implementation.
public class StringKeyValue implements KeyValue {

    public final String key;

    public final String value;

    public StringKeyValue(String str, String str2) {
        this.key = str;
        this.value = str2;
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
