/*
 * Immutable holder tying a name to a reflected Field and a ValueConverter, all fixed at
 * construction.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldBinding {
    public final ValueConverter adapter;
    public final Field field;
    public final String name;

    public FieldBinding(String str, Field field2, ValueConverter valueConverter) {
        this.name = str;
        this.field = field2;
        this.adapter = valueConverter;
    }
}
