/*
 * Shared one-argument predicate that casts its argument to AbstractConfigBuilder and returns true
 * only for TimedRecord2 instances.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TypeCheckFunction extends Lambda implements Function1 {
    public static final TypeCheckFunction INSTANCE = new TypeCheckFunction(1);

    public TypeCheckFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        // Any other type throws ClassCastException here; null passes the cast and gives false.
        AbstractConfigBuilder config = (AbstractConfigBuilder) value;
        return config instanceof TimedRecord2;
    }
}
