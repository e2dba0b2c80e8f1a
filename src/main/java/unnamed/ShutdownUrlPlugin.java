package unnamed;

/**
 * The shutdown-URL feature of a server host, as ShutdownUrlElement installs it: the URL whose call
 * shuts the server down, and the action the call's exit code comes from. Config is what the
 * configure block fills before the feature is built.
 */
public final class ShutdownUrlPlugin {
    public final String url;
    public final Function1 action;

    public ShutdownUrlPlugin(String url, Function1 action) {
        this.url = url;
        this.action = action;
    }

    public static final class Config {
        public String url;
        public Function1 action;
    }
}
