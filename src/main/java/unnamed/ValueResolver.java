/*
 * Declares four operations an implementation provides: a key string, a string produced from an
 * object with an Interceptor callback, an object looked up by string, and an array of classes.
 */
package unnamed;

public interface ValueResolver {
    String getKey();

    String resolve(Object obj, Interceptor callback);

    Object find(String str);

    Class[] getClassTypes();
}
