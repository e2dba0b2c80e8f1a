/*
 * Maps a KotlinType to itself, or to null when it is a NullabilityQualifiedType.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ExcludeFilter extends Lambda implements Function1 {
    public static final ExcludeFilter INSTANCE = new ExcludeFilter(1);

    @Override
    public final Object invoke(Object value) {
        KotlinType type = (KotlinType) value;
        // getClass() throws NullPointerException on a null argument before the type test.
        type.getClass();
        if (type instanceof NullabilityQualifiedType) {
            return null;
        }
        return type;
    }

    public ExcludeFilter(int arity) {
        super(arity);
    }
}
