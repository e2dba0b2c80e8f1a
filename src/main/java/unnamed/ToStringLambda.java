/*
 * A one-argument function object that casts its input to KotlinType and returns its toString text.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ToStringLambda extends Lambda implements Function1 {
    public static final ToStringLambda INSTANCE = new ToStringLambda(1);

    public ToStringLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj) {
        KotlinType kotlinType = (KotlinType) obj;
        // getClass() throws NullPointerException on null input before toString runs.
        kotlinType.getClass();
        return kotlinType.toString();
    }
}
