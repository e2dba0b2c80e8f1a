/*
 * Session that, on creation, installs a MediaItemLoader built from itself and the wrapped service
 * as its listener, then forwards onCreate to it.
 */
package unnamed;

public class ServiceWrapper extends AbstractMessengerSession {
    public final RequestInput service;

    public ServiceWrapper(RequestInput service) {
        super(service);
        this.service = service;
    }

    @Override
    public void onCreate() {
        listener = new MediaItemLoader(this, service);
        listener.onCreate();
    }
}
