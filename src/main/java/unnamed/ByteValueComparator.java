/*
 * Orders NamedEntry objects by the low eight bits of their descriptor code read as 0–255, so a
 * code of -128 sorts after 127.
 */
package unnamed;

import java.util.Comparator;

public class ByteValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int value = ((NamedEntry) obj).descriptor.code & 0xFF;
        int value2 = ((NamedEntry) obj2).descriptor.code & 0xFF;
        if (value == value2) {
            return 0;
        }
        return ((Comparable) value).compareTo(value2);
    }
}
