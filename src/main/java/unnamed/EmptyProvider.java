/*
 * Stateless SharedDefaults implementation, shared through the single static INSTANCE.
 */
package unnamed;

public final class EmptyProvider implements SharedDefaults {

    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
