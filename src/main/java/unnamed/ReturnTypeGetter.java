/*
 * Stateless one-argument function that casts its argument to CallableMember and returns its return
 * type. It throws if the argument or the type is null, and INSTANCE is the shared copy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ReturnTypeGetter extends Lambda implements Function1
{

    public static final ReturnTypeGetter INSTANCE = new ReturnTypeGetter(1);

    public ReturnTypeGetter(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object o)
    {
        TypedCallable descriptor = (CallableMember) o;
        descriptor.getClass();
        KotlinType returnType = descriptor.getReturnType();
        returnType.getClass();
        return returnType;
    }
}
