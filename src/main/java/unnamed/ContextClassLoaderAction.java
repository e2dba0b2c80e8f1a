/*
 * A privileged action that returns the current thread's context class loader, or null when a
 * SecurityException blocks the lookup.
 */
package unnamed;

import java.io.PrintStream;
import java.security.PrivilegedAction;

public final class ContextClassLoaderAction implements PrivilegedAction {
    @Override // java.security.PrivilegedAction
    public final Object run() {
        PrintStream printStream = System.err;
        try {
            return Thread.currentThread().getContextClassLoader();
        } catch (SecurityException unused) {
            return null;
        }
    }
}
