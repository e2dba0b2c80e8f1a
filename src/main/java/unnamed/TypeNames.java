package unnamed;

import java.lang.reflect.Type;

/**
 * Names of Java reflection types as Kotlin prints them.
 */
public abstract class TypeNames {
    /**
     * A class by its name, an array class as its element class's name followed by one "[]" per
     * dimension (int[][] gives "int[][]"), any other type by its toString.
     */
    public static String typeToString(Type type) {
        if (!(type instanceof Class)) {
            return type.toString();
        }
        Class<?> cls = (Class<?>) type;
        if (!cls.isArray()) {
            return cls.getName();
        }
        StringBuilder dimensions = new StringBuilder();
        while (cls.isArray()) {
            dimensions.append("[]");
            cls = cls.getComponentType();
        }
        return cls.getName() + dimensions;
    }
}
