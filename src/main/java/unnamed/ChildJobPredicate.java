/*
 * Single-argument Kotlin lambda that acts as a predicate on an AbstractConfigBuilder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ChildJobPredicate extends Lambda implements Function1 {
    public static final ChildJobPredicate INSTANCE = new ChildJobPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        // Throws for null input or for anything that is not an AbstractConfigBuilder.
        AbstractConfigBuilder abstractConfigBuilder = (AbstractConfigBuilder) obj;
        // getClass() serves as a null check.
        abstractConfigBuilder.getClass();
        ClassifierDescriptor descriptor = abstractConfigBuilder.getConstructor().getDescriptor();
        // Returns true only when the constructor's descriptor is a type parameter whose containing
        // declaration is a class. A null descriptor, any other descriptor kind, or a type
        // parameter declared by something other than a class gives false.
        return descriptor != null
                && (descriptor instanceof TypeParameterDescriptor)
                && (((TypeParameterDescriptor) descriptor).getContainingDeclaration() instanceof ClassDescriptor);
    }

    public ChildJobPredicate(int i) {
        super(i);
    }
}
