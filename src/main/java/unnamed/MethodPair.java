/*
 * Immutable pairing of two reflected methods, stored as getter and setter.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair {
    public final Method getter;
    public final Method setter;

    public MethodPair(Method method, Method method2) {
        this.getter = method;
        this.setter = method2;
    }
}
