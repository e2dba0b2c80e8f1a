package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference2Impl;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class xi5 extends PropertyReference2Impl {
    public xi5(KDeclarationContainer owner, String name, String signature) {
        // Flags become 1 unless owner is an KClass, then 0. Owner must be a gn0 or the cast throws.
        super(((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    public xi5(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
