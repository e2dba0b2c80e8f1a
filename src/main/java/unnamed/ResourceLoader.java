/*
 * Opens a resource on the class path as a stream, returning null when it does not exist and
 * rethrowing any failure unchanged as an unchecked throw.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public static InputStream getResourceStream(String resource) {
        try {
            ClassLoader loader = ResourceLoader.class.getClassLoader();
            if (loader == null) {
                // A null loader means this class came from the bootstrap loader, so lookup goes
                // through the system class loader instead.
                return ClassLoader.getSystemResourceAsStream(resource);
            }
            URL url = loader.getResource(resource);
            if (url == null) {
                return null;
            }
            URLConnection connection = url.openConnection();
            // Caching is turned off so each call opens its own connection rather than a shared
            // cached one.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
