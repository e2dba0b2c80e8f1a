package unnamed;

import android.content.Context;

// The band connection that ApplyOptions waits on; nothing in the checkout creates one or reads more of it, so it holds only the service whose context is asked whether the band is connected.
public final class ConnectionManager {
    public final Service service;

    public ConnectionManager(Service service) {
        this.service = service;
    }

    /** The service side of the connection: the application context it runs in. */
    public static final class Service {
        public final Context application;

        public Service(Context application) {
            this.application = application;
        }
    }
}
