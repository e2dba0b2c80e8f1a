/*
 * Holds two reflected Method objects, a primary and a fallback, as immutable fields.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodPair {

    public final Method primaryMethod;
    public final Method fallbackMethod;

    public ReflectedMethodPair(Method primaryMethod, Method fallbackMethod) {
        this.primaryMethod = primaryMethod;
        this.fallbackMethod = fallbackMethod;
    }
}
