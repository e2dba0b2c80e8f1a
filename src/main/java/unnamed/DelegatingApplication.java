/*
 * Wraps a RequestInput; onCreate stores a BrowserServiceBridge over this wrapper and the delegate
 * as listener, then starts it.
 */
package unnamed;

public class DelegatingApplication extends ServiceWrapper {
    public final RequestInput delegate;

    public DelegatingApplication(RequestInput delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void onCreate() {
        (this.listener = new BrowserServiceBridge(this, this.delegate)).onCreate();
    }
}
