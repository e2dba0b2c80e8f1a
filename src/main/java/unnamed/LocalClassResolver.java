/*
 * Turns a class request into a Resolution holding the module, a container descriptor, the short
 * name, a nested flag and a type-argument count. A class with an outer class gets its container by
 * resolving the outer class through the same resolver; if that fails, or there is no outer class,
 * the factory's descriptor for the package is used. Local class ids throw IllegalStateException.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LocalClassResolver extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ClassResolverContext resolver;

    public LocalClassResolver(ClassResolverContext resolver) {
        super(1);
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object request) {
        ClassResolverContext.Request request2 = (ClassResolverContext.Request) request;
        ClassId2 clsId = request2.classId;
        List typeArgs = request2.typeArgs;
        if (!clsId.local) {
            MarkerInterface2 containerClassDescriptor;
            ClassId2 outerClassId = clsId.getOuterClassId();
            if (outerClassId != null) {
                // The outer class gets the list without its first entry; e.g. typeArgs [2, 1]
                // gives the outer class [1], while this class keeps 2.
                containerClassDescriptor = this.resolver.resolveClass(outerClassId, kotlin.collections.CollectionsKt.drop((Iterable) typeArgs, 1));
                if (containerClassDescriptor == null) {
                    containerClassDescriptor = (MarkerInterface2) this.resolver.factory.invoke(clsId.getPackageName());
                }
            } else {
                containerClassDescriptor = (MarkerInterface2) this.resolver.factory.invoke(clsId.getPackageName());
            }
            // Nested when the relative name has a non-root parent, e.g. Outer.Inner but not Outer.
            boolean nested = !clsId.relativeClassName.getParent().isRoot();
            Integer firstTypeArg;
            return new ClassResolverContext.Resolution(this.resolver.module, containerClassDescriptor,
                    Objects.requireNonNull(clsId.getShortClassName()),
                    nested,
                    (firstTypeArg = (Integer) kotlin.collections.CollectionsKt.firstOrNull(typeArgs)) != null ? firstTypeArg.intValue() : 0);
        }
        // Throws, so the null return is never reached.
        Intrinsics.throwIllegalState("Unresolved local class: " + clsId);
        return null;
    }
}
