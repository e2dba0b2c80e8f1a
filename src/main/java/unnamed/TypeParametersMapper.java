/*
 * Shared one-argument function that casts its input to a CallableMember and wraps that member's
 * type parameter list in an IterableWrapper.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class TypeParametersMapper extends Lambda implements Function1 {

    public static final TypeParametersMapper INSTANCE = new TypeParametersMapper(1);

    @Override
    public final Object invoke(Object obj) {
        List typeParameters = ((CallableMember) ((DeclarationDescriptor) obj)).getTypeParameters();
        return new IterableWrapper((Iterable) typeParameters);
    }

    public TypeParametersMapper(int arity) {
        super(arity);
    }
}
