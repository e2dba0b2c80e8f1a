/*
 * Deserializes objects from an in-memory byte stream while controlling class lookup. A fixed type,
 * when given, is returned for every class descriptor in the stream. Otherwise the supplied class
 * loader is tried, and the default ObjectInputStream resolution is the last resort.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class ClassLoaderObjectInputStream extends ObjectInputStream {

    public final Class type;
    public final ClassLoader classLoader;

    public ClassLoaderObjectInputStream(ByteArrayInputStream paramInputStream, Class type, ClassLoader classLoader) throws IOException {
        super(paramInputStream);
        this.type = type;
        this.classLoader = classLoader;
    }

    @Override
    public final Class resolveClass(ObjectStreamClass paramObjectStreamClass) throws IOException, ClassNotFoundException {
        Class classToResolve = type;
        if (classToResolve != null) {
            return classToResolve;
        }
        if (classLoader != null) {
            // Passing false skips static initialization during resolution. A
            // ClassNotFoundException from forName propagates instead of reaching the fallback.
            Class clazz = Class.forName(paramObjectStreamClass.getName(), false, classLoader);
            if (clazz != null) {
                return clazz;
            }
        }
        return super.resolveClass(paramObjectStreamClass);
    }
}
