/*
 * Creates objects through reflection on demand: kind 0 calls a stored constructor with no
 * arguments, and kind 1 calls a stored static method, passing it the type and Object.class.
 * Failures are rethrown without wrapping, and toString gives the type's name.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class ReflectiveCall implements InstanceSupplier {

    /**
     * Set to 0 by the constructor form and 1 by the method form; get treats any nonzero value as
     * the method form.
     */
    public final int kind;
    public final AccessibleObject target;
    public final Class type;

    public ReflectiveCall(Constructor target, Class type) {
        this.kind = 0;
        this.target = target;
        this.type = type;
    }

    public ReflectiveCall(Method target, Class type) {
        this.kind = 1;
        this.target = target;
        this.type = type;
    }

    @Override
    public final Object get() {
        try {
            int kindVar = this.kind;
            AccessibleObject targetVar = this.target;
            switch (kindVar) {
                case 0: {
                    // A null argument array means no arguments, so the constructor must take none
                    // and be accessible.
                    return ((Constructor) targetVar).newInstance((Object[]) null);
                }
                default: {
                    // A null receiver requires the method to be static.
                    return ((Method) targetVar).invoke(null, type, Object.class);
                }
            }
        } catch (Throwable t) {
            // Checked exceptions such as InvocationTargetException pass through undeclared, so
            // callers see the reflective wrapper rather than the target's own exception.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final String toString() {
        int kindVar = this.kind;
        Class typeVar = this.type;
        switch (kindVar) {
            case 0: {
                return (typeVar.getName());
            }
            default: {
                return (typeVar.getName());
            }
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
