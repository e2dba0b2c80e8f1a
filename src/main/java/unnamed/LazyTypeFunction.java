/*
 * A zero-argument lambda whose index picks what getValue2 computes from a KTypeInfo. Index 0
 * yields the type arguments of the lazily computed Java type, and any other index converts the
 * info's stored type.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Lambda;

public final class LazyTypeFunction extends Lambda implements ValueSupplier {
    public final int index;
    public final KTypeInfo typeInfo;

    public LazyTypeFunction(KTypeInfo kTypeInfo, int i) {
        super(0);
        this.index = i;
        this.typeInfo = kTypeInfo;
    }

    @Override
    public final Object getValue2() {
        int index = this.index;
        KTypeInfo kTypeInfo = this.typeInfo;
        switch (index) {
            case 0:
                SoftLazyValue softLazyValue = kTypeInfo.computeJavaType;
                Type type = null;
                if (softLazyValue != null) {
                    type = (Type) softLazyValue.getValue2();
                }
                // If computeJavaType is null or yields null, type stays null and getClass throws a
                // NullPointerException, so index 0 requires a computed Java type.
                type.getClass();
                return ListBuilder.typeArgumentsOf(type);
            default:
                return kTypeInfo.convert(kTypeInfo.type);
        }
    }
}
