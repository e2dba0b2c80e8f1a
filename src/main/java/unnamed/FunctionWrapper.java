/*
 * Holds a KType and a receiver object. The KClass constructor works out the KType itself: a c63
 * whose descriptor has type parameters gets one star projection per parameter, passed to
 * TypeInfoFactory.create with 6. Any other class, or a c63 without parameters, is passed with null
 * and 7. The boolean flag reaches the three-argument constructor but is not stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class FunctionWrapper {

    public final KType function;

    public final Object receiver;

    public FunctionWrapper(KClass function, Object receiver) {
        this(createFunctionInfo(function), receiver, false);
    }

    private static KType createFunctionInfo(KClass function) {
        c63 functionImpl = function instanceof c63
            ? (c63) function
            : null;
        c63.Descriptor descriptor = functionImpl != null
            ? functionImpl.getDescriptor()
            : null;
        KType info;
        // A class that is not a c63, or one with no descriptor, takes the no-argument path.
        if (descriptor == null) {
            info = TypeInfoFactory.create(function, null, 7);
        } else {
            // For example, a descriptor with two type parameters yields a list of two star
            // projections, in parameter order.
            List descriptors = descriptor.getTypeConstructor().getParameters();
            if (!descriptors.isEmpty()) {
                List list = descriptors;
                List result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Object o : list) {
                    result.add(kotlin.reflect.KTypeProjection.star);
                }
                info = TypeInfoFactory.create(function, result, 6);
            } else {
                info = TypeInfoFactory.create(function, null, 7);
            }
        }
        return info;
    }

    // Default-argument form: bit 4 of the mask means the flag was not given.
    public FunctionWrapper(KType function, Object receiver, boolean flag, int defaults, DefaultConstructorMarker marker) {
        this(function, receiver, (defaults & 4) != 0 ? false : flag);
    }

    public FunctionWrapper(KType function, Object receiver, boolean flag) {
        this.function = function;
        this.receiver = receiver;
    }
}
