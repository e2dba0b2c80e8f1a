package unnamed;

/**
 * A connection being set up, as the certificate check reads it: target is the address of the
 * server it connects to.
 */
public final class RequestContext3 {
    public final RequestAddress target;

    public RequestContext3(RequestAddress target) {
        this.target = target;
    }
}
