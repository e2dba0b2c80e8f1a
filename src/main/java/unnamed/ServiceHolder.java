package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A client of the database's multi-instance invalidation service: the callback it registers under
 * its name (token), the service once bound (serviceRef, null while unbound), and the client id
 * that registering returned (result). BoundServiceConnection kind 1 fills it; nothing creates one
 * yet.
 */
public final class ServiceHolder {
    public final RemoteService request;
    public final String token;
    public ServiceInterface serviceRef;
    public int result;
    /** Set once the client is closed; its table observer then forwards no change. */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public ServiceHolder(RemoteService request, String token) {
        this.request = request;
        this.token = token;
    }
}
