package unnamed;

/**
 * Server callback bound to a screen: host is the screen and payload the value the result is
 * stored under (for the device model report, the preference key marking it as sent).
 */
public final class MainActivityCallback implements ServerCallback {
    public final int mode;
    public final Object host;
    public final Object payload;

    public MainActivityCallback(int mode, Object host, Object payload) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }
}
