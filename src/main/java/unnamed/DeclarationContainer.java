package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The class (or file facade) that reflected declarations belong to: its JVM class, and the lookup
 * of its methods and constructors by JVM descriptor.
 */
public abstract class DeclarationContainer implements kotlin.reflect.KDeclarationContainer {

    public abstract Class<?> getOwnerClass();

    /** The declared constructor of the class with these parameter types, or null where there is none. */
    public static Constructor<?> findConstructor(Class<?> owner, List<Class<?>> parameterTypes) {
        try {
            return owner.getDeclaredConstructor(parameterTypes.toArray(new Class<?>[0]));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The parameter types of a JVM method descriptor such as "(ILjava/lang/String;)V". */
    public final List<Class<?>> parseParameterTypes(String descriptor) {
        ArrayList<Class<?>> types = new ArrayList<>();
        int i = 1;
        while (descriptor.charAt(i) != ')') {
            int end = i;
            while (descriptor.charAt(end) == '[') {
                end++;
            }
            if (descriptor.charAt(end) == 'L') {
                end = descriptor.indexOf(';', end);
            }
            types.add(loadType(descriptor.substring(i, end + 1)));
            i = end + 1;
        }
        return types;
    }

    /** The method of the class (or, failing that, of its supertypes) with this name and descriptor, or null. */
    public final Method findMethod(String name, String descriptor) {
        if (name.equals("<init>")) {
            return null;
        }
        Class<?>[] parameterTypes = parseParameterTypes(descriptor).toArray(new Class<?>[0]);
        Class<?> returnType = loadType(descriptor.substring(descriptor.indexOf(')') + 1));
        for (Class<?> cls = getOwnerClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Method method = cls.getDeclaredMethod(name, parameterTypes);
                if (method.getReturnType() == returnType) {
                    return method;
                }
            } catch (NoSuchMethodException ignored) {
            }
        }
        for (Class<?> itf : getOwnerClass().getInterfaces()) {
            try {
                return itf.getMethod(name, parameterTypes);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    private Class<?> loadType(String desc) {
        switch (desc.charAt(0)) {
            case 'V': return void.class;
            case 'Z': return boolean.class;
            case 'B': return byte.class;
            case 'C': return char.class;
            case 'S': return short.class;
            case 'I': return int.class;
            case 'J': return long.class;
            case 'F': return float.class;
            case 'D': return double.class;
            case '[':
                return java.lang.reflect.Array.newInstance(loadType(desc.substring(1)), 0).getClass();
            default:
                try {
                    ClassLoader loader = getOwnerClass().getClassLoader();
                    return Class.forName(desc.substring(1, desc.length() - 1).replace('/', '.'), false, loader);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Class not found: " + desc, e);
                }
        }
    }
}
