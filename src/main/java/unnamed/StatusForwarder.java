package unnamed;

/**
 * Passes headers and status straight to the delegate but reports the given call context as its
 * call.
 */
public final class StatusForwarder implements Response {
    public final Response delegate;
    public final CallContext call;

    public StatusForwarder(RoutingApplicationCall routingCall, CallContext call, Response delegate) {
        this.delegate = delegate;
        this.call = call;
    }

    @Override
    public final HeadersCodec headers() {
        return delegate.headers();
    }

    @Override
    public final CallContext call() {
        return call;
    }

    @Override
    public final DelegateSource status() {
        return delegate.status();
    }
}
