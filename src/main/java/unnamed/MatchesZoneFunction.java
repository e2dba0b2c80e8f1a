/*
 * Singleton predicate over ZoneAdapter values: true only when the container's declaration has the
 * same name as JavaNameMapping.CLASS_DESCRIPTOR and resolves to that same class descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class MatchesZoneFunction extends Lambda implements Function1 {
    public static final MatchesZoneFunction INSTANCE = new MatchesZoneFunction(1);

    @Override
    public final Object invoke(Object value) {
        DeclarationDescriptor descriptor = ((ZoneAdapter) value).getContainer().getDeclaration();
        // A container without a declaration never matches.
        if (descriptor == null) {
            return Boolean.FALSE;
        }

        Name name = descriptor.getName();
        ClassDescriptor target = JavaNameMapping.CLASS_DESCRIPTOR;
        // The name check runs first, so the class descriptor lookup happens only for declarations
        // with the same name.
        return ObjectUtils.equal(name, target.getName()) &&
                ObjectUtils.equal(TypeUtilsKt.findClassDescriptor(descriptor), target);
    }

    public MatchesZoneFunction(int arity) {
        super(arity);
    }
}
