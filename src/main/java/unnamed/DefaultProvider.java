/*
 * A stateless Provider3, shared through the single INSTANCE field.
 */
package unnamed;

public final class DefaultProvider implements Provider3 {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
