/*
 * The constructor ignores the config and creates an `InsertionBinder(20)` that is not kept.
 */
package unnamed;

public final class StartupHelper2 {
    public StartupHelper2(ClientConfig config) {
        new InsertionBinder(20);
    }
}
