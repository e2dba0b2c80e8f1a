/*
 * Serializes an enum entries list by storing only the enum class; on reading, readResolve fetches
 * that class's constants and builds the entries list again.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnumValuesSerializer implements Serializable {
    private static final long serialVersionUID = 0;
    public final Class enumClass;

    static {
        new Companion(null);
    }

    public EnumValuesSerializer(Enum[] entries) {
        // The array's component type gives the enum class, and this works even when the array is
        // empty.
        this.enumClass = entries.getClass().getComponentType();
    }

    private final Object readResolve() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        return kotlin.enums.EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
