/*
 * Stateless Function1 that maps a reflected Method to the descriptor of its return type through
 * ListBuilder.descriptorOf; INSTANCE is the shared one-argument instance.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Lambda;

public final class MethodReturnTypeMapper extends Lambda implements Function1 {
    public static final MethodReturnTypeMapper INSTANCE = new MethodReturnTypeMapper(1);

    public MethodReturnTypeMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        Class returnType = ((Method) it).getReturnType();
        returnType.getClass();
        return ListBuilder.descriptorOf(returnType);
    }
}
