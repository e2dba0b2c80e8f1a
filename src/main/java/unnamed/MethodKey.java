/*
 * Keys a reflected Method by an int and the method's name only, so overloads that share a name and
 * an int compare equal and hash alike; the constructor also calls setAccessible(true) on the
 * method.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int iface;
    public final Method method;

    public MethodKey(int iface, Method method) {
        this.iface = iface;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof MethodKey)) return false;

        MethodKey other = (MethodKey) obj;
        if (iface != other.iface) return false;

        return method.getName().equals(other.method.getName());
    }

    @Override
    public final int hashCode() {
        return this.iface * 31 + method.getName().hashCode();
    }
}
