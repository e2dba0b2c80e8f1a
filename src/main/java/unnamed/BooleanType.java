/*
 * Declares the shared BOOLEAN instance of this unit type, named "Boolean" and built with
 * TypeFactory's default function.
 */
package unnamed;

public final class BooleanType extends AbstractUnit {
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", TypeFactory.DEFAULT_FUNCTION, null);

    public BooleanType(String name, Function1 function, kotlin.jvm.internal.DefaultConstructorMarker adapter) {
        super(name, function, adapter);
    }
}
