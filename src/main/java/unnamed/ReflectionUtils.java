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
}
