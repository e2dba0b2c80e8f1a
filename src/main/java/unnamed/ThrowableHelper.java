/*
 * Looks up Throwable's public addSuppressed method once, when the class loads, and keeps it in
 * ADD_SUPPRESSED_METHOD, or null if the runtime's Throwable has none.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableHelper {
    public static final Method ADD_SUPPRESSED_METHOD;

    static {
        Object obj;
        Method[] methods = Throwable.class.getMethods();
        int n = 0;
        while (true) {
            if (n >= methods.length) {
                obj = null;
                break;
            }
            Method method2 = methods[n];
            if (ObjectUtils.equal(method2.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method2.getParameterTypes();
                // Only an overload with exactly one Throwable parameter is taken; any other
                // parameter count yields null, which never matches, so the scan moves on.
                Object singleParameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (ObjectUtils.equal(singleParameterType, Throwable.class)) {
                    obj = method2;
                    break;
                }
            }
            ++n;
        }
        Method method = (Method)obj;
        ADD_SUPPRESSED_METHOD = method;
        // This lookup does not affect the stored method.
        for (Method method3 : methods) {
            if (ObjectUtils.equal(method3.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
