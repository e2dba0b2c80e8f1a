/*
 * Function1 that maps a ParameterizedType to its owner type when that owner is itself
 * parameterized, and to null otherwise. Examples of the null case are a top-level generic type,
 * which has no owner, and an owner that is a plain Class. The function is shared through its
 * single INSTANCE.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Lambda;

public final class ParameterizedOwnerFunction extends Lambda implements Function1 {
    /**
     * The arity 1 passed to Lambda matches the one-argument invoke.
     */
    public static final ParameterizedOwnerFunction INSTANCE = new ParameterizedOwnerFunction(1);

    // Returns the owner type only when it is itself parameterized.
    @Override
    public final Object invoke(Object obj) {
        ParameterizedType parameterizedType = (ParameterizedType) obj;
        // A null input throws NullPointerException here. Any argument that is not a
        // ParameterizedType has already failed at the cast above.
        parameterizedType.getClass();
        Type ownerType = parameterizedType.getOwnerType();
        if (ownerType instanceof ParameterizedType) {
            return (ParameterizedType) ownerType;
        }
        return null;
    }

    public ParameterizedOwnerFunction(int arity) {
        super(arity);
    }
}
