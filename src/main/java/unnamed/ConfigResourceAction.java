/*
 * Looks up commons-logging configuration resources through the given class loader, or the system
 * loader when it is null. Mode 0 opens the LogFactory service descriptor as a stream, and any
 * other mode returns an enumeration of every commons-logging.properties resource. As a
 * PrivilegedAction, it can run under AccessController.doPrivileged.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivilegedAction;

public final class ConfigResourceAction implements PrivilegedAction {
    /**
     * 0 selects the service-descriptor stream; every other value selects the properties
     * enumeration.
     */
    public final int mode;
    public final ClassLoader loader;

    public ConfigResourceAction(ClassLoader loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override
    public final Object run() {
        int mode = this.mode;
        ClassLoader classLoader = this.loader;
        switch (mode) {
            case 0:
                return classLoader != null ?
                        classLoader.getResourceAsStream("META-INF/services/org.apache.commons.logging.LogFactory") :
                        ClassLoader.getSystemResourceAsStream("META-INF/services/org.apache.commons.logging.LogFactory");
            default:
            {
                try {
                    return classLoader != null ?
                            classLoader.getResources("commons-logging.properties") :
                            ClassLoader.getSystemResources("commons-logging.properties");
                } catch (IOException e) {
                    // An I/O failure is only logged, and only when ErrorLog is enabled; the action
                    // then returns null.
                    if (ErrorLog.isEnabled()) {
                        ErrorLog.log("Exception while trying to find configuration file " + "commons-logging.properties" + ":" + e.getMessage());
                    }

                } catch (NoSuchMethodError ignored) {

                }
                // Both caught errors end here, including a NoSuchMethodError, so callers must read
                // null as no configuration found.
                return null;
            }
        }
    }
}
