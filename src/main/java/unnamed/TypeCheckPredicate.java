/*
 * A Kotlin one-argument predicate that returns true when the given type's projection is a
 * ProjectionProvider; INSTANCE is the shared instance with arity 1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TypeCheckPredicate extends Lambda implements Function1 {
    public static final TypeCheckPredicate INSTANCE = new TypeCheckPredicate(1);

    public TypeCheckPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not an AbstractConfigBuilder.
        KotlinType kotlinType = (AbstractConfigBuilder) obj;
        kotlinType.getClass();
        return Boolean.valueOf(kotlinType.getProjection() instanceof ProjectionProvider);
    }
}
