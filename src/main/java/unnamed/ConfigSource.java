package unnamed;

/**
 * Holder of the engine's response setup: a server host reaches INSTANCE before it installs the
 * interceptor that hands each response to the engine.
 */
public final class ConfigSource {
    public static final Holder INSTANCE = new Holder();

    private ConfigSource() {
    }

    public static final class Holder {
        private Holder() {
        }
    }
}
