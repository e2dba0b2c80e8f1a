/*
 * Shared single instance of ClassPolicy, reached through INSTANCE.
 */
package unnamed;

public final class DefaultStore extends ClassPolicy {
    public static final DefaultStore INSTANCE = new DefaultStore();
}
