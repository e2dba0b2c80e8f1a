package unnamed;

import java.util.Arrays;

/**
 * The attributes of a parsed element or start tag: parallel key and value arrays in the order the
 * attributes were read. A null value is an attribute written without a value. Keys starting with
 * '/' are internal to the parser: they are not listed or written out.
 */
public final class AttributeMap {
    public int size;
    public String[] keys = new String[3];
    public String[] values = new String[3];

    public static boolean isHidden(String key) {
        return key != null && key.length() > 1 && key.charAt(0) == '/';
    }

    /**
     * Whether a slot is skipped when the attributes are listed: an emptied slot or an internal key.
     */
    public static boolean isRemoved(String key) {
        return key == null || isHidden(key);
    }

    public final int indexOf(String key) {
        for (int i = 0; i < this.size; i++) {
            if (key.equals(this.keys[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sets the value of the key, replacing its value when it is already present.
     */
    public final AttributeMap put(String key, String value) {
        int index = indexOf(key);
        if (index != -1) {
            this.values[index] = value;
            return this;
        }
        if (this.size == this.keys.length) {
            int capacity = this.size * 2;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
        return this;
    }

    public final void removeAt(int index) {
        int moved = this.size - index - 1;
        if (moved > 0) {
            System.arraycopy(this.keys, index + 1, this.keys, index, moved);
            System.arraycopy(this.values, index + 1, this.values, index, moved);
        }
        this.size--;
        this.keys[this.size] = null;
        this.values[this.size] = null;
    }

    /**
     * The attributes as they stand in a start tag: key="value" pairs separated by spaces.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.size; i++) {
            String key = this.keys[i];
            if (isRemoved(key)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(key);
            String value = this.values[i];
            if (value != null) {
                sb.append("=\"").append(value.replace("&", "&amp;").replace("\"", "&quot;")).append('"');
            }
        }
        return sb.toString();
    }
}
