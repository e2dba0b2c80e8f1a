/*
 * Function object that converts a reflective Type to its string form by delegating to
 * TypeNames.typeToString.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeToStringFunction extends FunctionAdapter implements Function1 {
    /**
     * Shared instance; the arguments describe the wrapped target: one parameter, the owner class,
     * the method name and its JVM signature.
     */
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction(1, TypeNames.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    public TypeToStringFunction(int arity, Class<?> owner, String name, String signature, int value) {
        super(arity, owner, name, signature, value);
    }

    @Override
    public final Object invoke(Object arg) {
        Type type = (Type) arg;
        return TypeNames.typeToString(type);
    }
}
