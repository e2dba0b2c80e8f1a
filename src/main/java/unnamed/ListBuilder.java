package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What reflection reads from a Java class or type for the metadata code: its JVM type descriptor,
 * its class id and its type arguments.
 */
public abstract class ListBuilder {

    /**
     * The JVM descriptor of a class: "V" for void, one letter for a primitive, "[" before the
     * element of an array, else "L" + the binary name with '/' + ";".
     */
    public static String descriptorOf(Class klass) {
        if (klass.isPrimitive()) {
            if (klass == Void.TYPE) {
                return "V";
            }
            if (klass == Boolean.TYPE) {
                return "Z";
            }
            if (klass == Byte.TYPE) {
                return "B";
            }
            if (klass == Character.TYPE) {
                return "C";
            }
            if (klass == Short.TYPE) {
                return "S";
            }
            if (klass == Integer.TYPE) {
                return "I";
            }
            if (klass == Long.TYPE) {
                return "J";
            }
            if (klass == Float.TYPE) {
                return "F";
            }
            return "D";
        }
        if (klass.isArray()) {
            return klass.getName().replace('.', '/');
        }
        return "L" + klass.getName().replace('.', '/') + ";";
    }

    /**
     * The class id of a class: a nested class under its outer class's id, a local or anonymous
     * class as a local id, any other class by its name in its package. Primitives and arrays have
     * none.
     */
    public static ClassId2 of(Class klass) {
        if (klass.isPrimitive()) {
            throw new IllegalArgumentException("Can't compute ClassId for primitive type: " + klass);
        }
        if (klass.isArray()) {
            throw new IllegalArgumentException("Can't compute ClassId for array type: " + klass);
        }
        if (klass.getEnclosingMethod() == null && klass.getEnclosingConstructor() == null && klass.getSimpleName().length() != 0) {
            Class outer = klass.getDeclaringClass();
            if (outer != null) {
                return of(outer).nested(Name.identifier(klass.getSimpleName()));
            }
            return ClassId2.of(new ClassDescriptor2(klass.getName()));
        }
        ClassDescriptor2 fqName = new ClassDescriptor2(klass.getName());
        return new ClassId2(fqName.getParent(), ClassDescriptor2.of(fqName.shortName()), true);
    }

    /**
     * The type arguments of a parameterized type, those of its outer types following its own; any
     * other type has none.
     */
    public static List typeArgumentsOf(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return Collections.EMPTY_LIST;
        }
        ParameterizedType parameterized = (ParameterizedType) type;
        if (parameterized.getOwnerType() == null) {
            return Arrays.asList(parameterized.getActualTypeArguments());
        }
        ArrayList arguments = new ArrayList();
        while (parameterized != null) {
            arguments.addAll(Arrays.asList(parameterized.getActualTypeArguments()));
            Type owner = parameterized.getOwnerType();
            parameterized = owner instanceof ParameterizedType ? (ParameterizedType) owner : null;
        }
        return arguments;
    }
}
