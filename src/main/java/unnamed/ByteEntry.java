package unnamed;

import java.util.Map;

/**
 * One attribute of an AttributeMap, as its iterator hands it out. Setting the value writes it back
 * into the map the attribute came from.
 */
public final class ByteEntry implements Map.Entry<String, String> {
    public final String key;
    public String value;
    public final AttributeMap parent;

    public ByteEntry(String key, String value, AttributeMap parent) {
        this.key = key;
        this.value = value;
        this.parent = parent;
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
    public final String setValue(String newValue) {
        String old = this.value;
        this.value = newValue;
        if (this.parent != null) {
            int index = this.parent.indexOf(this.key);
            if (index != -1) {
                this.parent.values[index] = newValue;
            }
        }
        return old;
    }
}
