/*
 * Immutable holder for four reflected Method objects labelled get, set, add and remove, each
 * stored as passed, without null checks, and fixed after construction.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethods2 {
    public final Method getMethod;
    public final Method setMethod;
    public final Method addMethod;
    public final Method removeMethod;

    public ReflectedMethods2(Method getMethod, Method setMethod, Method addMethod, Method removeMethod) {
        this.getMethod = getMethod;
        this.setMethod = setMethod;
        this.addMethod = addMethod;
        this.removeMethod = removeMethod;
    }
}
