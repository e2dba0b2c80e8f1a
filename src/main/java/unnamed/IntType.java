/*
 * Holds the single shared IntType named "Int", built once in the static initializer with
 * IntReader.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntType extends ValueType {

    public static final IntType intInstance;

    public IntType(String str, ValueReader reader, DefaultConstructorMarker marker) {
        super( str, reader, marker);
    }

    static {
        intInstance = new IntType( "Int", IntReader.INSTANCE, null );
    }
}
