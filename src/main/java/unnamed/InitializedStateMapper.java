/*
 * One-argument function, shared through INSTANCE, that treats its argument as a TypeWithArguments,
 * unwraps its delegate and returns what BlockTableG.mapState derives from it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class InitializedStateMapper extends Lambda implements Function1 {
    public static final InitializedStateMapper INSTANCE = new InitializedStateMapper(1);

    public InitializedStateMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        TypeWithArguments type = (TypeWithArguments) value;
        return BlockTableG.mapState(TypeUtilsKt.unwrapDelegate(type));
    }
}
