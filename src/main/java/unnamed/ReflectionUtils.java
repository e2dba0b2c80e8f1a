package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The Java members behind the app's reflection objects: a property's field and an accessor's
 * method (null when there is none).
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    public static Field fieldOf(MemberProperty property) {
        return property.field;
    }

    public static Method methodOf(Object accessor) {
        if (accessor instanceof MemberProperty.Getter) {
            return ((MemberProperty.Getter) accessor).method;
        }
        if (accessor instanceof Method) {
            return (Method) accessor;
        }
        return null;
    }

    /**
     * The Java class of a class declaration, loaded by its class id (nested classes joined with
     * '$') through the declaration's own class loader; null when the declaration has no class id
     * or that loader holds no such class.
     */
    public static Class toJavaClass(ActivitySession descriptor) {
        ClassId2 classId = DeclarationUtils.getClassIdOf(descriptor);
        if (classId == null) {
            return null;
        }
        String packageName = classId.getPackageFqName().asString();
        String className = classId.getRelativeClassName().asString().replace('.', '$');
        String binaryName = packageName.isEmpty() ? className : packageName + "." + className;
        try {
            return Class.forName(binaryName, false, descriptor.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
