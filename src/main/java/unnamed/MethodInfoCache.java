package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Per observer class, whether it has methods marked LifecycleEventMethod (cache) and which they
 * are (methods), as wr3 finds them while it picks a class's callback type.
 */
public final class MethodInfoCache {
    public static final MethodInfoCache INSTANCE = new MethodInfoCache();

    public final HashMap cache = new HashMap();
    public final HashMap methods = new HashMap();

    public final void storeMethods(Class cls, Method[] declaredMethods) {
        ArrayList marked = new ArrayList();
        for (Method method : declaredMethods) {
            if (method.getAnnotation(LifecycleEventMethod.class) != null) {
                method.setAccessible(true);
                marked.add(method);
            }
        }
        methods.put(cls, marked);
        cache.put(cls, Boolean.valueOf(!marked.isEmpty()));
    }
}
