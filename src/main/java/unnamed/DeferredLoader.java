/*
 * Zero-argument lambda that, when its value is asked for, builds the type for the class id in
 * BuiltInClassDescriptors.CLONEABLE_CLASS_ID. It reads the module from the owner's components,
 * pairs the source scope with the module in a ClassResolverContext, and passes all three to
 * LazyDescriptorFactory.create.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DeferredLoader extends Lambda implements ValueSupplier {
    public final ClassDescriptorLoader owner;
    public final CacheScope source;

    public DeferredLoader(ClassDescriptorLoader owner, CacheScope source) {
        super(0);
        this.owner = owner;
        this.source = source;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue2() {
        KPropertyRef[] kPropertyRefArr = ClassDescriptorLoader.delegatedProperties;
        ModuleRef module = this.owner.components().module;
        // getClass() dereferences the companion, so a null companion fails here.
        BuiltInClassDescriptors.companion.getClass();
        ClassId2 classIdCloneableClassId = BuiltInClassDescriptors.CLONEABLE_CLASS_ID;
        ModuleRef module2 = this.owner.components().module;
        return LazyDescriptorFactory.create(module, classIdCloneableClassId, new ClassResolverContext(this.source, module2)).toType();
    }
}
